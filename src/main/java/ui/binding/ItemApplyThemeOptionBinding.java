/*
 * Binds one theme option row: a colour view, a premium icon and a selected icon, each found by id.
 * The fields are filled once in the constructor from the mapped slots and are left for callers to
 * set, because the binding has no variables and its passes only clear the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_apply_theme_option: one theme option.
 */
public class ItemApplyThemeOptionBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final View themeColor;
   public final ImageView ivPremium;
   public final ImageView ivSelected;
   public long mDirtyFlags;

   public ItemApplyThemeOptionBinding(DataBindingComponent component, View root) {
      // Four slots: the root at 0, then colour 1, premium icon 2 and selected icon 3.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private ItemApplyThemeOptionBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.themeColor = (View)views[1];
      this.ivPremium = (ImageView)views[2];
      this.ivSelected = (ImageView)views[3];
      // -1 holds only until invalidateAll below sets bit 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // A pass updates no views and only clears the flag under the lock.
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
         // Bit 1 is the only flag used; any nonzero value makes hasPendingBindings return true.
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
      // No observable fields are watched, so no field change leads to a rebind.
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The id map puts each view in the slot its field is cast from.
      ids.put(R.id.theme_color, 1);
      ids.put(R.id.iv_premium, 2);
      ids.put(R.id.iv_selected, 3);
   }
}
