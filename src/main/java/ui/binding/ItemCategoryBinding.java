/*
 * Binds one category chip, a text view found by id and exposed for callers to fill, since the
 * binding has no variables and its passes only clear the dirty flag. The inflate helper builds the
 * row from item_category with the default component.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_category: one category chip.
 */
public class ItemCategoryBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final com.google.android.material.textview.MaterialTextView tvCategory;
   public long mDirtyFlags;

   public ItemCategoryBinding(DataBindingComponent component, View root) {
      // Two slots: the root at 0 and the category text at 1, from the id map.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private ItemCategoryBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.tvCategory = (com.google.android.material.textview.MaterialTextView)views[1];
      // -1 holds only until invalidateAll below narrows it to bit 1.
      this.mDirtyFlags = -1L;
      // Tags the root with this binding so it can be looked up from the view.
      setRootTag(root);
      this.invalidateAll();
   }

   public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent is passed through as given.
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole pass, because no expression is bound to the text view.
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
      // Schedules executeBindings through the base class after the flag is set.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // No variables are bound here, so every id is refused.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slot 1 must match the index cast into tvCategory.
      ids.put(R.id.tv_category, 1);
   }
}
