/*
 * Holds a tab layout and a ViewPager2 found by id, with no bindable variables. The flags only
 * record whether a rebind was asked for: invalidateAll() sets bit 1, and executeBindings() just
 * clears it. This means hasPendingBindings() is true from construction until the first pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

public final class FragmentNotesBinding extends MainTabsBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public FragmentNotesBinding(DataBindingComponent component, View root) {
      // Three slots with no includes; sViewsWithIds puts tabs at slot 1 and view_pager at slot 2,
      // which the private constructor casts.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private FragmentNotesBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (TabLayout)views[1], (ViewPager2)views[2]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so a pass only clears the flags; that clearing is what makes
         // hasPendingBindings() return false afterwards.
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tabs, 1);
      ids.put(R.id.view_pager, 2);
   }
}
