/*
 * Holds the views of a list layout: a FrameLayout root, a footer FrameLayout and the RecyclerView
 * that shows the list, with the root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout listViewFooter;
    /**
     * The list itself; the footer is a separate view beside it.
     */
    public final RecyclerView recyclerListView;

    public ListBinding(FrameLayout rootView, FrameLayout listViewFooter, RecyclerView recyclerListView) {
        this.rootView = rootView;
        this.listViewFooter = listViewFooter;
        this.recyclerListView = recyclerListView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
