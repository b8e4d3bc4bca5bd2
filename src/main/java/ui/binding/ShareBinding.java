package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for the share layout: three included item_settings rows named pdf, photo and pdfLocked,
 * plus a text view in slot 4.
 */
public final class ShareBinding extends BaseShareBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots. Slots 1 to 3 come from the includes on the root and slot 4 from the id map,
        // so the count of 5 must stay the same in both places.
        sIncludes = new ViewDataBinding.c_2(5);
        sIncludes.a(0, new int[]{1, 2, 3}, new int[]{R.layout.item_settings, R.layout.item_settings, R.layout.item_settings}, new String[]{"item_settings", "item_settings", "item_settings"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share, 4);
    }


    /**
     * Only bit 0x8 is used; it marks a full refresh.
     */
    public long mDirtyFlags;

    public ShareBinding(
        androidx.databinding.d_2 bindingComponent,
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShareBinding(
        androidx.databinding.d_2 bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The rows are passed in slot order 2, 1, 3, not in the order of the includes. The base
        // constructor's parameter order decides which field gets which slot.
        super(bindingComponent, root, (ItemSettingsBinding) bindings[2],
            (ItemSettingsBinding) bindings[1], (ItemSettingsBinding) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Link the included item bindings back to this binding
        if (this.pdf != null) {
            this.pdf.s = this;
        }
        if (this.photo != null) {
            this.photo.s = this;
        }
        if (this.pdfLocked != null) {
            this.pdfLocked.s = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        s();
    }

    @Override
    public final void s() {
        synchronized (this) {
            // Assignment, not OR: after s() the only pending flag is 0x8.
            mDirtyFlags = 0x8L;
        }
        pdf.s();
        photo.s();
        pdfLocked.s();
        v();
    }

    @Override
    public final boolean q() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pdf.q()) {
            return true;
        }
        if (photo.q()) {
            return true;
        }
        if (pdfLocked.q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void m() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Icons and the photo title are constants, so they are set only when s() has set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.photo.setIcon(R.drawable.ic_photo);
            this.photo.setTitle(m.getResources().getString(R.string.share_as_image));
            this.pdf.setIcon(R.drawable.ic_pdf);
            this.pdfLocked.setIcon(R.drawable.ic_pdf_locked);
        }
        // Each included row gets n() on every pass, whatever this binding's flags are.
        pdf.n();
        photo.n();
        pdfLocked.n();
    }

    @Override
    public final void x(androidx.lifecycle.b0_2 lifecycleOwner) {
        super.x(lifecycleOwner);
        pdf.x(lifecycleOwner);
        photo.x(lifecycleOwner);
        pdfLocked.x(lifecycleOwner);
    }
}
