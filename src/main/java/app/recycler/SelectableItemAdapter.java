/*
 * Base list item that keeps a selected flag and a stable id, starts enabled and draggable, and
 * mirrors its selected flag onto the bound view; equality and hashing depend on the item id, so
 * items of one class that share an id count as equal.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.items.ListItem;

import dq.k_2;

import java.util.List;

public abstract class SelectableItemAdapter<VH extends RecyclerView.ViewHolder> implements ListItem<VH> {
    public final boolean draggable;
    public final boolean enabled;
    public boolean selected;
    /**
     * Stays -1 until setStableId is called; items never given an id all report -1.
     */
    public long stableId = -1L;

    @Override
    public boolean isDraggable() {
        return this.draggable;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final void onDragEnd() {
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public long getItemId() {
        return this.stableId;
    }

    @Override
    public void setStableId(long stableId) {
        this.stableId = stableId;
    }

    @Override
    public void onBindViewHolder(VH holder, List<? extends Object> payloads) {
        k_2.f(holder, "holder");
        k_2.f(payloads, "payloads");
        View itemView = holder.itemView;
        k_2.e(itemView, "holder.itemView");
        // Copying the flag to the root view on every bind keeps a recycled holder from showing the
        // previous item's selection.
        itemView.setSelected(this.selected);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        k_2.f(holder, "holder");
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        k_2.f(holder, "holder");
    }

    @Override
    public void onViewRecycled(VH holder) {
        k_2.f(holder, "holder");
    }

    @Override
    public void onFailedToRecycleView(VH holder) {
        k_2.f(holder, "holder");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !k_2.a(getClass(), obj.getClass())) {
            return false;
        }
        // After the class test the instanceof check serves the cast; the result is true only when
        // both item ids match.
        SelectableItemAdapter selectableItemAdapter2 = obj instanceof SelectableItemAdapter ? (SelectableItemAdapter) obj : null;
        long itemId = getItemId();
        return (selectableItemAdapter2 == null || itemId != selectableItemAdapter2.getItemId()) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Hashes the id as Long.hashCode does; an unset id of -1 gives (int)(-1 ^ (-1 >>> 32)) =
        // 0.
        return Long.valueOf(getItemId()).hashCode();
    }

    public SelectableItemAdapter() {
        this.enabled = true;
        this.draggable = true;
    }
}
