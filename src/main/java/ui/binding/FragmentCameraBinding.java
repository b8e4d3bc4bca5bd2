/*
 * Holds the camera preview, mode tabs, flash button and capture button of fragment_camera, each
 * found once in the constructor through the id table. There are no variables, so a binding pass
 * only clears the dirty flags and never writes to the views; callers use the public fields
 * directly.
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
import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.CameraView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_camera: the camera scan screen.
 */
public class FragmentCameraBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot. Slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;
   public final CameraView cameraView;
   public final TabLayout tabs;
   public final MaterialButton btnFlash;
   public final MaterialButton btnCapture;
   public long mDirtyFlags;

   public FragmentCameraBinding(DataBindingComponent component, View root) {
      // 5 slots: the root plus four views with ids.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
   }

   private FragmentCameraBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.cameraView = (CameraView)views[1];
      this.tabs = (TabLayout)views[2];
      this.btnFlash = (MaterialButton)views[3];
      this.btnCapture = (MaterialButton)views[4];
      // Starts with every bit set. invalidateAll below replaces this with 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // There is nothing to bind. Clearing the flags is what lets hasPendingBindings return
         // false after a pass.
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
         // Bit 1 is the only flag and stands for a full refresh.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // With no variables, this returns false for every id.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.camera_view, 1);
      ids.put(R.id.tabs, 2);
      ids.put(R.id.btn_flash, 3);
      ids.put(R.id.btn_capture, 4);
   }
}
