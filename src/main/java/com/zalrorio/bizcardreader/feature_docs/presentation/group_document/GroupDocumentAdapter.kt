/*
 * Shows the documents of one group as tiles with name and thumbnail. The fragment assigns the
 * whole list to documents, and the setter redraws every row. Each row's click listener is built
 * from the adapter, the holder and the document, and listener receives the tapped document.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.group_document

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import belvovio.ui.DocumentClickListener
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.presentation.loadThumbnail
import ui.binding.ItemGroupDocumentBinding

/** The documents of one group; a tap hands the document to [listener]. */
class GroupDocumentAdapter(@JvmField val listener: OnItemClickListener) :
    RecyclerView.Adapter<GroupDocumentAdapter.DocumentViewHolder>() {

    /**
     * A fun interface, so the fragment can pass a lambda as the listener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(document: Document)
    }

    class DocumentViewHolder(val binding: ItemGroupDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Changes are seen only when a new list is assigned; the setter then redraws all rows at once,
     * with no item diffing.
     */
    var documents: List<Document> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DocumentViewHolder(ItemGroupDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = documents.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        holder.binding.tvName.text = document.documentName
        // Decoded at the default sample size of 4, a quarter of the image's width and height.
        holder.binding.ivDocument.loadThumbnail(document.imagePath)
        holder.binding.root.setOnClickListener(DocumentClickListener(this, holder, document))
    }
}
