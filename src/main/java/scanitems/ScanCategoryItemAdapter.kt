/*
 * Shows ScanCategoryItem rows through BindingListAdapter. createBinding inflates each row without
 * attaching it, bindItem fills the row and wires its tap, and setItems passes a new list to
 * submitList.
 */
package scanitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import app.ui.base.ItemUpdateListener
import com.zalrorio.bizcardreader.bottom_nav.domain.model.ScanCategoryItem
import ui.binding.ItemScanCategoryBinding

/** The tools of one home section; a tap hands the tool and its position to the listener. */
class ScanCategoryItemAdapter(private val listener: ItemUpdateListener<ScanCategoryItem>) :
    BindingListAdapter<ItemScanCategoryBinding, ScanCategoryItem>() {

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemScanCategoryBinding =
        ItemScanCategoryBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemScanCategoryBinding, pos: Int, item: ScanCategoryItem) {
        binding.item = item
        // pos is the position from the last bind and is not read again when the row is tapped.
        binding.root.setOnClickListener { listener.onItemUpdated(pos, item) }
        // Applies the item right away rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setItems(items: List<ScanCategoryItem>) = submitList(items)
}
