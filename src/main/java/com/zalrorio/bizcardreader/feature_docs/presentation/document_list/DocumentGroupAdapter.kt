/*
 * Binds each group to a grid tile showing its name, its page count and the first document's image
 * as a thumbnail. A tap passes the whole group item to the callback the fragment supplies, which
 * navigates with the group's id.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.document_list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentWithGroupDetails
import com.zalrorio.bizcardreader.feature_docs.presentation.loadThumbnail
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemGroupGridBinding

/** The folders of the documents list; a tap opens the folder. */
class DocumentGroupAdapter(private val onGroupClick: (DocumentWithGroupDetails) -> Unit) :
    BindingListAdapter<ItemGroupGridBinding, DocumentWithGroupDetails>() {

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemGroupGridBinding =
        ItemGroupGridBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemGroupGridBinding, pos: Int, item: DocumentWithGroupDetails) {
        binding.tvName.text = item.group.groupName
        // The document count fills the docs_pages string, so a group of 3 documents shows that
        // string formatted with 3.
        binding.tvCount.text = binding.root.context.getString(R.string.docs_pages, item.documentList.size)
        // An empty group loads no image; otherwise the first document's file is decoded at the
        // default quarter size.
        item.documentList.firstOrNull()?.let { binding.ivThumb.loadThumbnail(it.imagePath) }
        // The listener is set on each bind, so a recycled tile always reports the item it
        // currently shows.
        binding.root.setOnClickListener { onGroupClick(item) }
    }
}
