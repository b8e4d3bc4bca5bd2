/*
 * Shows one scenery theme choice: a container whose background is the option's plain color
 * resource and a label with its theme name. setItem records the ApplyThemeOption and sets bit 1,
 * and invalidateAll sets bit 2. Each scheduled executeBindings clears the flags and applies the
 * item when either bit is set and the item is not null.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import applytheme.ApplyThemeOption;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_scenery: one scenery theme.
 */
public class ItemSceneryBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final FrameLayout container;
   public final TextView tvThemeName;
   protected ApplyThemeOption mItem;
   public long mDirtyFlags;

   public ItemSceneryBinding(DataBindingComponent component, View root) {
      // Size 3 covers the root plus container at index 1 and tvThemeName at index 2.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemSceneryBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.container = (FrameLayout)views[1];
      this.tvThemeName = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ItemSceneryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_scenery, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public ApplyThemeOption getItem() {
      return this.mItem;
   }

   public void setItem(ApplyThemeOption item) {
      this.mItem = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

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
      ApplyThemeOption item = this.mItem;
      // Flags 1 (new item) and 2 (refresh) both pass mask 3, for example 2 & 3 = 2; a null item
      // skips the block, so the previous background and name stay.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         // Background and name are written together, so one pass always leaves them matching the
         // same option; a null appTheme would throw on the next line.
         this.container.setBackgroundResource(item.pureColorRes);
         this.tvThemeName.setText(item.appTheme.getThemeName());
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
         // The refresh bit alone is enough to reapply the current item, since mask 3 includes it.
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
      ids.put(R.id.container, 1);
      ids.put(R.id.tv_theme_name, 2);
   }
}
