/*
 * Binding for an adjust panel that exposes a SeekBar and holds an int adjust position.
 * setAdjustPosition stores the value, sets bit 1, notifies listeners and requests a rebind, while
 * invalidateAll sets bit 2 instead. executeBindings copies and clears the bits under the lock and
 * applies nothing to the SeekBar. The stored position is returned by getAdjustPosition.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for layout_adjust: the photo editor adjust panel.
 */
public class LayoutAdjustBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final SeekBar seekBar;
   /**
    * Starts at 0 until setAdjustPosition runs; no range is checked on the value.
    */
   protected int mAdjustPosition;
   public long mDirtyFlags;

   public LayoutAdjustBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private LayoutAdjustBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.seekBar = (SeekBar)views[1];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public int getAdjustPosition() {
      return this.mAdjustPosition;
   }

   public void setAdjustPosition(int adjustPosition) {
      this.mAdjustPosition = adjustPosition;
      synchronized (this) {
         // OR keeps a pending full-refresh bit 2 set alongside bit 1.
         this.mDirtyFlags |= 1L;
      }

      // notifyChange informs observers of this binding, then requestRebind schedules
      // executeBindings.
      this.notifyChange();
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assignment replaces any pending bit 1 with the full-refresh bit 2.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.seek_bar, 1);
   }
}
