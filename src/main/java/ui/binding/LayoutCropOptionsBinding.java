/*
 * Binding for a crop options layout that exposes a brightness SeekBar plus rotate and apply
 * buttons found by id, and binds no variables. sViewsWithIds maps each id to a slot, mapBindings
 * fills a four-slot array, and the constructor casts slots 1 to 3 into the fields. Its single
 * dirty bit is set by invalidateAll and cleared by executeBindings without any view update, so
 * hasPendingBindings is true only between the two.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.SeekBar;
import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for layout_crop_options: the crop options: brightness, rotate and apply.
 */
public class LayoutCropOptionsBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final SeekBar seekBrightness;
   public final MaterialButton btnRotate;
   public final MaterialButton btnApply;
   public long mDirtyFlags;

   public LayoutCropOptionsBinding(DataBindingComponent component, View root) {
      // Four slots: slot 0 is unread, and slots 1 to 3 hold seek_brightness, btn_rotate and
      // btn_apply.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private LayoutCropOptionsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.seekBrightness = (SeekBar)views[1];
      this.btnRotate = (MaterialButton)views[2];
      this.btnApply = (MaterialButton)views[3];
      // Set to 1 by invalidateAll at the end of the constructor.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static LayoutCropOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the default DataBindingComponent, the one set app-wide on DataBindingUtil, if there
      // is one.
      return ViewDataBinding.inflateInternal(inflater, R.layout.layout_crop_options, parent, attachToParent, DataBindingUtil.getDefaultComponent());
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
         this.mDirtyFlags = 1L;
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
      // A slot changed here must also be changed in the constructor's casts.
      ids.put(R.id.seek_brightness, 1);
      ids.put(R.id.btn_rotate, 2);
      ids.put(R.id.btn_apply, 3);
   }
}
