/*
 * Holds the views of fragment_apply_theme and two variables, an adapter and a selected position.
 * Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings later copies and clears the flags, then gives the adapter to the list when bit 1
 * (new adapter) or bit 4 (full refresh) is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_apply_theme: the apply theme screen: toolbar, tabs, theme pager, option list and apply button.
 */
public class FragmentApplyThemeBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    * these slots start at 1.
    */
   public static final SparseIntArray sViewsWithIds;
   public final MaterialToolbar toolbar;
   public final TabLayout tab;
   public final ViewPager2 pager;
   public final RecyclerView list;
   public final MaterialButton button;
   protected RecyclerView.Adapter mAdapter;
   protected Integer mSelectedPosition;
   public long mDirtyFlags;

   public FragmentApplyThemeBinding(DataBindingComponent component, View root) {
      // The 6 is the slot count: the root plus the five views in sViewsWithIds. There are no
      // included layouts, so that argument is null.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
   }

   private FragmentApplyThemeBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      // Each cast must match the slot given to that id in sViewsWithIds, or the cast fails here at
      // construction.
      this.toolbar = (MaterialToolbar)views[1];
      this.tab = (TabLayout)views[2];
      this.pager = (ViewPager2)views[3];
      this.list = (RecyclerView)views[4];
      this.button = (MaterialButton)views[5];
      // Starts with every bit set. The invalidateAll call below replaces this with 4.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentApplyThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_theme, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public RecyclerView.Adapter getAdapter() {
      return this.mAdapter;
   }

   public void setAdapter(RecyclerView.Adapter adapter) {
      this.mAdapter = adapter;
      synchronized (this) {
         // The bit is set under the same lock that executeBindings uses to copy and clear the
         // flags, so a change made during a pass is kept for the next one.
         this.mDirtyFlags |= 1L;
      }

      // requestRebind only schedules executeBindings, so the list is updated on a later pass, not
      // inside this call.
      this.notifyChange();
      this.requestRebind();
   }

   public Integer getSelectedPosition() {
      return this.mSelectedPosition;
   }

   public void setSelectedPosition(Integer selectedPosition) {
      this.mSelectedPosition = selectedPosition;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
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

      // Mask 5 is bit 1 (new adapter) or bit 4 (full refresh). A setAdapter call on a fresh
      // binding leaves flags at 4 | 1 = 5, and the list gets the adapter once. A null adapter is
      // passed on as is.
      if ((dirtyFlags & 5L) != 0L) {
         RecyclerView.Adapter adapter = this.mAdapter;
         this.list.setAdapter(adapter);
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
         // This assigns rather than ORs, so any pending bit is dropped. Bit 4 is inside mask 5, so
         // the adapter is still rebound.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returns false for every id, so values reach this binding only through the typed setters.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbar, 1);
      ids.put(R.id.tab, 2);
      ids.put(R.id.pager, 3);
      ids.put(R.id.list, 4);
      ids.put(R.id.button, 5);
   }
}
