package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_settings: the scanner settings: support rows.
 */
public class FragmentSettingsBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public final ItemSettingsBinding phSupportItem;
   public final ItemSettingsBinding vipSupportItem;
   public long mDirtyFlags;

   public FragmentSettingsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, null));
   }

   private FragmentSettingsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.phSupportItem = (ItemSettingsBinding)views[1];
      this.vipSupportItem = (ItemSettingsBinding)views[2];
      setContainedBinding(this.phSupportItem);
      setContainedBinding(this.vipSupportItem);
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.phSupportItem);
      executeBindingsOn(this.vipSupportItem);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.phSupportItem.hasPendingBindings()) {
         return true;
      }
      if (this.vipSupportItem.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.phSupportItem.invalidateAll();
      this.vipSupportItem.invalidateAll();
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
      sIncludes = new IncludedLayouts(3);
      sIncludes.setIncludes(0, new String[]{"item_settings", "item_settings"}, new int[]{1, 2}, new int[]{R.layout.item_settings, R.layout.item_settings});
   }
}
