/*
 * Wraps activity_widget_settings in a binding that exposes one fragment container view, found
 * through the id table and stored at slot 1. The constructor tags the root and calls
 * invalidateAll, which marks the single dirty bit and schedules a pass. Having no variables or
 * observed fields, a pass only clears that bit, and hasPendingBindings reports whether it is still
 * set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for activity_widget_settings: the widget settings screen.
 */
public class ActivityWidgetSettingsBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final FragmentContainerView widgetSettingsContainer;
   public long mDirtyFlags;

   public ActivityWidgetSettingsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private ActivityWidgetSettingsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      // Slot 1 comes from the id table in the static block; a layout without that id would leave
      // this field null.
      this.widgetSettingsContainer = (FragmentContainerView)views[1];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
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
      // With no layout variables, every variable id is refused.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.widget_settings_container, 1);
   }
}
