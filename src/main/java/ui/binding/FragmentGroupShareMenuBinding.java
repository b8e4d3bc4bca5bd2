/*
 * Sets up a share menu made of three included item_settings rows and a title text view. Only one
 * dirty bit, 0x8, is used; invalidateAll() sets it, and executeBindings() then writes the constant
 * icons and the photo row's title. Every pass ends by running each included row's own bindings.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() are forwarded to all three rows,
 * so a change in any row counts as pending work for the whole menu.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class FragmentGroupShareMenuBinding extends BaseShareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots, 0 to 4: the root at 0, the three item_settings includes at 1 to 3 under the
        // root (include group 0), and tv_share at 4. The count must equal the 5 given to
        // mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_settings", "item_settings", "item_settings"}, new int[]{1, 2, 3}, new int[]{R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share, 4);
    }


    public long mDirtyFlags;

    public FragmentGroupShareMenuBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public static FragmentGroupShareMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_share_menu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    private FragmentGroupShareMenuBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The rows go in slot order 2, 1, 3; the superclass's parameter order decides which field
        // each slot lands in, so changing this order moves rows between pdf, photo and pdfLocked.
        super(bindingComponent, root, (ItemSettingsBinding) bindings[2],
            (ItemSettingsBinding) bindings[1], (ItemSettingsBinding) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[4]);
        // All bits set at first; invalidateAll() below replaces them with 0x8.
        this.mDirtyFlags = -1;
        // Link the included item bindings back to this binding
        if (this.pdf != null) {
            setContainedBinding(this.pdf);
        }
        if (this.photo != null) {
            setContainedBinding(this.photo);
        }
        if (this.pdfLocked != null) {
            setContainedBinding(this.pdfLocked);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: after invalidateAll() the only pending flag is 0x8.
            mDirtyFlags = 0x8L;
        }
        // Each row is invalidated too, so the full refresh also redoes the rows' own bound values.
        pdf.invalidateAll();
        photo.invalidateAll();
        pdfLocked.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any row with unapplied changes makes the menu report pending work, even when this
        // binding's own flags are zero.
        if (pdf.hasPendingBindings()) {
            return true;
        }
        if (photo.hasPendingBindings()) {
            return true;
        }
        if (pdfLocked.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Icons and the photo title are constants, so they are set only when invalidateAll() has set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.photo.setIcon(R.drawable.ic_photo);
            // Only the photo row gets a title here; the two PDF rows get only icons in this pass.
            this.photo.setTitle(getRoot().getResources().getString(R.string.share_as_image));
            this.pdf.setIcon(R.drawable.ic_pdf);
            this.pdfLocked.setIcon(R.drawable.ic_pdf_locked);
        }
        // Each included row gets executeBindingsOn() on every pass, whatever this binding's flags are.
        executeBindingsOn(pdf);
        executeBindingsOn(photo);
        executeBindingsOn(pdfLocked);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row gets the same owner as the menu.
        pdf.setLifecycleOwner(lifecycleOwner);
        photo.setLifecycleOwner(lifecycleOwner);
        pdfLocked.setLifecycleOwner(lifecycleOwner);
    }
}
