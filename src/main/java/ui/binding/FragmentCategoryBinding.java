/*
 * Connects a RecyclerView to a ScanCategoryAdapter through the data-binding cycle.
 * setCategoryAdapter() stores the adapter, sets dirty bit 1 and asks for a rebind. invalidateAll()
 * replaces the flags with bit 2. executeBindings() takes and clears the flags under the lock, then
 * hands the stored adapter to the list when either bit is set. hasPendingBindings() reports true
 * until a pass has cleared the flags.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.category.ui.ScanCategoryAdapter;

import bindingadapters.ViewAdapters;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class FragmentCategoryBinding extends RecyclerListBindingBase {
   public long mDirtyFlags;
   public FragmentCategoryBinding(DataBindingComponent component, View root) {
      // Maps two slots with no includes and no id map: slot 0 is the root ConstraintLayout and
      // slot 1 is the RecyclerView that the private constructor casts.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
   }

   private FragmentCategoryBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (RecyclerView)views[1]);
      // Starts with all bits set, but invalidateAll() at the end of the constructor replaces this
      // with 2.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      this.recyclerView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ScanCategoryAdapter categoryAdapter = this.mCategoryAdapter;
      // Mask 3 covers bit 1 from setCategoryAdapter() and bit 2 from invalidateAll(), so either
      // one pushes the adapter. For example, right after construction the flags are 2, and
      // whatever mCategoryAdapter holds then, null included, is passed on.
      if ((dirtyFlags & 3L) != 0L) {
         ViewAdapters.setAdapter(this.recyclerView, categoryAdapter);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setCategoryAdapter(ScanCategoryAdapter categoryAdapter) {
      this.mCategoryAdapter = categoryAdapter;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
