package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Bottom navigation screen with an ad banner slot; nothing in it is bound by expression.
 */
public final class ActivityMainBinding extends HomeNavBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public ActivityMainBinding(DataBindingComponent component, View root) {
      // Both child views are found by the ids in the static block, and only the navigation view is
      // passed to the base class.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ActivityMainBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (BottomNavigationView)views[1]);
      PhShimmerBannerAdView adView = (PhShimmerBannerAdView)views[2];
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // There are no expressions, so a pass only clears the flags.
      synchronized (this) {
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
      ids.put(R.id.nav_view, 1);
      ids.put(R.id.ad_view, 2);
   }
}
