/*
 * Binding for a crop colour-options layout that exposes two MaterialButtons, original and
 * grayscale, found by id, and binds no variables. The static map sends each id to a slot of the
 * mapBindings array, and the constructor casts slots 1 and 2 into the button fields. inflate goes
 * through inflateInternal with the default component. A single dirty bit is set by invalidateAll
 * and cleared by executeBindings, which updates no views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for layout_crop_image_color_options: the crop colour options.
 */
public class LayoutCropImageColorOptionsBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final MaterialButton btnOriginal;
   public final MaterialButton btnGrayscale;
   public long mDirtyFlags;

   public LayoutCropImageColorOptionsBinding(DataBindingComponent component, View root) {
      // Three slots: slot 0 is not read, and slots 1 and 2 come from sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private LayoutCropImageColorOptionsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.btnOriginal = (MaterialButton)views[1];
      this.btnGrayscale = (MaterialButton)views[2];
      // The -1 does not last; invalidateAll below sets 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static LayoutCropImageColorOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToParent false lets the inflater take layout params from parent
      // without adding the view to it.
      return ViewDataBinding.inflateInternal(inflater, R.layout.layout_crop_image_color_options, parent, attachToParent, DataBindingUtil.getDefaultComponent());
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
      // Slot numbers here must match the indexes cast in the constructor.
      ids.put(R.id.btn_original, 1);
      ids.put(R.id.btn_grayscale, 2);
   }
}
