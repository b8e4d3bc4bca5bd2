/*
 * Binds the crop screen: an edit button, the crop image and two included option layouts.
 * mapBindings builds the included bindings from the include table, and they are registered as
 * children. Every refresh carries them along: invalidateAll invalidates both, hasPendingBindings
 * asks both, and executeBindings runs both after clearing its own flags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_crop_document: the crop screen of a scanned page.
 */
public class FragmentGalbeRenBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final MaterialButton btnEdit;
   public final ImageView ivCrop;
   public final LayoutCropOptionsBinding cropOptions;
   public final LayoutCropImageColorOptionsBinding colorOptions;
   public long mDirtyFlags;

   public FragmentGalbeRenBinding(DataBindingComponent component, View root) {
      // Five slots: the root at 0, the two id-mapped views at 1 and 2, and the included bindings
      // at 3 and 4.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }

   private FragmentGalbeRenBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.btnEdit = (MaterialButton)views[1];
      this.ivCrop = (ImageView)views[2];
      this.cropOptions = (LayoutCropOptionsBinding)views[3];
      this.colorOptions = (LayoutCropImageColorOptionsBinding)views[4];
      // Registering the children makes this binding their container, so their rebind requests go
      // through it.
      setContainedBinding(this.cropOptions);
      setContainedBinding(this.colorOptions);
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentGalbeRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_document, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // The children run on every pass whatever this binding's flags hold.
      executeBindingsOn(this.cropOptions);
      executeBindingsOn(this.colorOptions);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Returns true if this binding or either child still has work. The binding's own flags are
      // checked first, under the lock.
      if (this.cropOptions.hasPendingBindings()) {
         return true;
      }
      if (this.colorOptions.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Invalidating the children as well lets one call refresh the whole screen.
      this.cropOptions.invalidateAll();
      this.colorOptions.invalidateAll();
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
      IncludedLayouts includes = new IncludedLayouts(5);
      sIncludes = includes;
      // The names and slot arrays pair by position for the root at index 0.
      // layout_crop_image_color_options goes to slot 4 and layout_crop_options to slot 3, matching
      // the casts in the private constructor.
      includes.setIncludes(0, new String[]{"layout_crop_image_color_options", "layout_crop_options"}, new int[]{4, 3}, new int[]{R.layout.layout_crop_image_color_options, R.layout.layout_crop_options});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.btn_edit, 1);
      ids.put(R.id.iv_crop, 2);
   }
}
