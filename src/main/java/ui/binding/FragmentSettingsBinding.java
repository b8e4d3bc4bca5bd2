/*
 * Binds the support and theme settings layout, built from three included item_settings rows. On a
 * full refresh (bit 1 from invalidateAll), executeBindings fills the rows' titles and the theme
 * icon from resources, then runs each row's own bindings. invalidateAll and hasPendingBindings
 * also cascade to all three rows, so the screen and its rows refresh as one unit.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_settings: the scanner settings: support rows and the theme row.
 */
public class FragmentSettingsBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public final ItemSettingsBinding phSupportItem;
   public final ItemSettingsBinding vipSupportItem;
   public final ItemSettingsBinding themeItem;
   public long mDirtyFlags;

   public FragmentSettingsBinding(DataBindingComponent component, View root) {
      // Four slots: root 0 and the three includes at 1 to 3. No id map is needed because every
      // child is an include.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, null));
   }

   private FragmentSettingsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      // The casts follow the slot numbers in sIncludes, so reordering the includes there needs the
      // same change here.
      this.phSupportItem = (ItemSettingsBinding)views[1];
      this.vipSupportItem = (ItemSettingsBinding)views[2];
      this.themeItem = (ItemSettingsBinding)views[3];
      setContainedBinding(this.phSupportItem);
      setContainedBinding(this.vipSupportItem);
      setContainedBinding(this.themeItem);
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
      // Only bit 1 is ever set, by invalidateAll. The titles are resource strings, so they are
      // rewritten only on a full refresh, and only the theme row gets an icon.
      if ((dirtyFlags & 1L) != 0L) {
         this.phSupportItem.setTitle(getRoot().getResources().getString(R.string.contact_support));
         this.vipSupportItem.setTitle(getRoot().getResources().getString(R.string.vip_support));
         this.themeItem.setTitle(getRoot().getResources().getString(R.string.title_theme));
         this.themeItem.setIcon(R.drawable.ic_theme);
      }
      // Runs on every pass, whatever the flags, so a row's own pending changes are applied even
      // when this binding has none.
      executeBindingsOn(this.phSupportItem);
      executeBindingsOn(this.vipSupportItem);
      executeBindingsOn(this.themeItem);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Checks the rows in order and stops at the first one with pending work.
      if (this.phSupportItem.hasPendingBindings()) {
         return true;
      }
      if (this.vipSupportItem.hasPendingBindings()) {
         return true;
      }
      if (this.themeItem.hasPendingBindings()) {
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
      this.themeItem.invalidateAll();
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
      sIncludes = new IncludedLayouts(4);
      // All three rows are included in slot 0, the root, and land in slots 1, 2 and 3.
      sIncludes.setIncludes(0, new String[]{"item_settings", "item_settings", "item_settings"}, new int[]{1, 2, 3}, new int[]{R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
   }
}
