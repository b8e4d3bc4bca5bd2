/*
 * Generic RecyclerView adapter whose rows are data-binding layouts and whose list is held by an
 * AsyncListDiffer. Subclasses supply createBinding and bindItem. The adapter makes holders, looks
 * up each row's item in the differ's current list and hands both to bindItem. addItem, removeItem
 * and updateItem copy the current list, change the copy and resubmit it. attachAdapter must run
 * before anything reads differ, since that field starts null.
 */
package app.ui.base;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public abstract class BindingListAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter {

    /**
     * Items that are equal count as the same row, and two such items whose toString text matches
     * count as unchanged, so toString must reflect every field a row displays.
     */
    public final DiffUtil.ItemCallback<T> diffCallback = new DiffUtil.ItemCallback<T>() {
        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return Objects.equals(oldItem.toString(), newItem.toString());
        }
    };
    public AsyncListDiffer<T> differ;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindItem(B binding, int pos, T item);

    public final void attachAdapter(BindingListAdapter<B, T> adapter) {
        // The differ posts its updates to the given adapter. Until this runs, getItemCount and
        // every list method throw NullPointerException.
        differ = new AsyncListDiffer<T>(adapter, diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        B binding = createBinding(inflater, parent);
        return new BindingViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Uses the holder's binding-adapter position rather than the position argument and passes
        // that same value to bindItem.
        int pos = holder.getBindingAdapterPosition();
        T item = differ.getCurrentList().get(pos);
        bindItem(holder.binding, pos, item);
    }

    /** The adapter position of the row that binding shows now (NO_POSITION while it is in no list). */
    protected final int positionOf(B binding) {
        // Lets listeners set up in bindItem read the row's current position instead of the pos
        // captured at bind time, which shifts when items are inserted above it.
        View root = binding.getRoot();
        return root.getParent() instanceof RecyclerView
                ? ((RecyclerView) root.getParent()).getChildAdapterPosition(root) : RecyclerView.NO_POSITION;
    }

    public final List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    /**
     * An empty input is replaced with emptyList(). Any other list is handed over as is, through an
     * unchecked cast.
     */
    public final void submitList(List<? extends T> updated) {
        // A null argument throws NullPointerException here.
        if (updated.isEmpty()) {
            differ.submitList(CollectionsKt.emptyList());
        } else {
            // The differ keeps this list as its current list, so the caller must not change it
            // afterwards; the helpers below always pass fresh copies.
            differ.submitList((List<T>) updated);
        }
    }

    public final void addItem(T item) {
        // The differ ignores a list that is the same object as its current one, so each edit
        // builds a new ArrayList.
        var updated = new ArrayList<>(differ.getCurrentList());
        updated.add(item);
        submitList(updated);
    }

    public final void removeItem(int index) {
        var updated = new ArrayList<>(differ.getCurrentList());
        // remove(int) removes by index; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        updated.remove(index);
        submitList(updated);
    }

    public final void updateItem(int index, Parcelable updatedValue) {
        // The raw ArrayList lets the Parcelable go in with no compile-time check that it is a T;
        // set needs an index in 0..size-1.
        ArrayList updated = new ArrayList(differ.getCurrentList());
        updated.set(index, updatedValue);
        submitList(updated);
    }

    /**
     * Non-static inner class, so it shares the adapter's B type parameter.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {

        public final B binding;

        public BindingViewHolder(ViewDataBinding viewBinding) {
            super(viewBinding.getRoot());
            // Unchecked cast; it holds because onCreateViewHolder passes exactly what
            // createBinding returned.
            this.binding = (B) viewBinding;
        }
    }
}
