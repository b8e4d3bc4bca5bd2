package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for the main screen. It has no variables and only maps the button, the bottom navigation
 * and the image views.
 */
public final class NavContentTodoBinding extends BaseMainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4. The count of 5 passed to mapBindings() covers slot 4, even though the
        // constructor casts only slots 1 to 3.
        sViewsWithIds.put(R.id.bottom_nav_view, 1);
        sViewsWithIds.put(R.id.add_btn, 2);
        sViewsWithIds.put(R.id.imgAnim1, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
    }


    public long mDirtyFlags;

    public NavContentTodoBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NavContentTodoBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2],
            (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1],
            (android.widget.ImageView) bindings[3]);
        this.mDirtyFlags = -1;
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only flag, and executeBindings() never tests it.
            mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        // There are no values to apply, so executeBindings() only clears the flags, and hasPendingBindings() then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
