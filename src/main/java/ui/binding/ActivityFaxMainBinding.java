/*
 * Wraps the inflated activity_fax_main layout in a binding that exposes its bottom navigation
 * view. inflate asks the data binding library to build the views and this binding. The constructor
 * finds the navigation view through the id table, tags the root and schedules a first pass. With
 * no variables or observed fields, a pass only clears the single dirty bit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for activity_fax_main: the fax app home with its bottom navigation.
 */
public class ActivityFaxMainBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final BottomNavigationView navView;
   public long mDirtyFlags;

   public ActivityFaxMainBinding(DataBindingComponent component, View root) {
      // The count 2 sizes the view array: the root in slot 0 plus the navigation view in slot 1.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private ActivityFaxMainBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.navView = (BottomNavigationView)views[1];
      // All bits are set, so the binding counts as pending until invalidateAll narrows the flags
      // to 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ActivityFaxMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityFaxMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fax_main, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Reading and clearing happen under the lock that invalidateAll takes, so an invalidation
      // made after the clear stays pending for the next pass.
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
      ids.put(R.id.nav_view, 1);
   }
}
