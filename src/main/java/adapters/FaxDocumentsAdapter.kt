/*
 * Binds each FaxEntity to a fax page row and reports a tap to FaxPageClickListener with the row's
 * position and entity.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import entity.FaxEntity
import faxui.FaxPageClickListener
import ui.binding.ItemFaxDocumentBinding

/** The fax pages; a tap goes to the item callback. */
class FaxDocumentsAdapter(private val itemCallback: FaxPageClickListener) : BindingListAdapter<ItemFaxDocumentBinding, FaxEntity>() {

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemFaxDocumentBinding =
        ItemFaxDocumentBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemFaxDocumentBinding, pos: Int, item: FaxEntity) {
        binding.item = item
        // pos is captured at bind time, so the index reported is the one from this row's last
        // bind.
        binding.root.setOnClickListener { itemCallback.onItemUpdated(pos, item) }
        binding.executePendingBindings()
    }
}
