/*
 * Click handler for one document row: each click passes the document captured at construction to
 * the adapter's listener.
 */
package belvovio.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorio.bizcardreader.feature_docs.domain.model.Document;
import com.zalrorio.bizcardreader.feature_docs.presentation.group_document.GroupDocumentAdapter;

public final class DocumentClickListener implements View.OnClickListener {
    public final GroupDocumentAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Document document;

    public DocumentClickListener(GroupDocumentAdapter adapter, RecyclerView.ViewHolder holder, Document document) {
        this.adapter = adapter;
        this.holder = holder;
        this.document = document;
    }

    @Override
    public void onClick(View view) {
        // The holder cast below throws ClassCastException unless holder is a DocumentViewHolder.
        GroupDocumentAdapter adapter = this.adapter;
        ((GroupDocumentAdapter.DocumentViewHolder) this.holder).getBindingAdapterPosition();
        // adapter.listener is read at click time, so a listener set after this object was built
        // still receives the document.
        adapter.listener.onItemClick(this.document);
    }
}
