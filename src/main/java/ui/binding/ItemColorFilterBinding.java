/*
 * Shows a filter choice as a card with a title whose look follows a checked state. setChecked()
 * sets bit 0x1, setTitle() sets bit 0x2, and invalidateAll() replaces the flags with 0x4.
 * executeBindings() reads and clears them under the lock. On 0x1 or 0x4 it recolors the card
 * stroke and updates the title's strike-through; on 0x2 or 0x4 it sets the title text. A full
 * invalidate therefore applies both.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class ItemColorFilterBinding extends BaseFilterItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter_img, 3);
    }


    public long mDirtyFlags;

    public ItemColorFilterBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // Four slots, no includes: 0 is the root layout, 1 the card, 2 the title text, and 3 the
        // filter image found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemColorFilterBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, (com.google.android.material.card.MaterialCardView) bindings[1],
            (android.widget.ImageView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[2]);
        // All bits set at first; invalidateAll() below replaces them with 0x4.
        this.mDirtyFlags = -1;
        this.card.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTitle(
        String mTitle
    ) {
        this.mTitle = mTitle;
        synchronized (this) {
            // Bit 0x2 reaches executeBindings() through mask 0x6 and touches only the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setChecked(
        Boolean mChecked
    ) {
        this.mChecked = mChecked;
        synchronized (this) {
            // Bit 0x1 reaches executeBindings() through mask 0x5 and touches only the stroke and
            // the strike-through.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mChecked = this.mChecked;
        java.lang.String mTitle = this.mTitle;

        // Defaults to false, so a null mChecked is drawn the same as unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxMChecked = false;
        if ((dirtyFlags & 0x5L) != 0 && mChecked != null) {
            androidxDatabindingViewDataBindingSafeUnboxMChecked = mChecked;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Throws if card is null, before any stroke color is applied.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.card, "<this>");
            // For example, with mChecked TRUE the stroke is R.color.black; with FALSE or null it
            // is R.color.primaryColor. The same boolean is then passed to setTextStrike().
            this.card.setStrokeColor(this.card.getContext().getColor(androidxDatabindingViewDataBindingSafeUnboxMChecked ? R.color.black : R.color.primaryColor));
            BindingAdapters.setTextStrike(this.titleView, androidxDatabindingViewDataBindingSafeUnboxMChecked);
        }
        // Mask 0x6 is the title bit plus the full-invalidate bit, so a title change alone leaves
        // the stroke and strike-through as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }
}
