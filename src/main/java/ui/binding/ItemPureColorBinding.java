/*
 * Shows a solid color in an overlay view inside a FrameLayout. setColor stores the int and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock
 * and applies the stored color as the overlay's background when either bit is set.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewAdapters;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class ItemPureColorBinding extends OverlayBindingBase {
   public long mDirtyFlags;
   public final View overlayView;
   public ItemPureColorBinding(DataBindingComponent component, View root) {
      // A count of 2 gives slot 0 as the FrameLayout and slot 1 as the overlay view.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
   }

   private ItemPureColorBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (FrameLayout)views[0]);
      this.mDirtyFlags = -1L;
      this.overlayView = (View)views[1];
      this.overlayView.setTag(null);
      this.frameLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The color is read outside the lock. A setColor made after the copy sets bit 1 again, so
      // the next pass picks it up.
      int color = this.mColor;
      if ((dirtyFlags & 3L) != 0L) {
         ViewAdapters.setBackgroundColor(this.overlayView, color);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 matches the mask of 3 used in executeBindings.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setColor(int color) {
      this.mColor = color;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
