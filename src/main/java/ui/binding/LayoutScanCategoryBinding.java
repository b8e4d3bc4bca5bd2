/*
 * Binds a scan category's title and an adapter to a layout holding a title text view and a
 * RecyclerView. Each typed setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes only the changed
 * values into the views. The static id table puts the title at slot 1 and the list at slot 2 of
 * the array mapBindings returns, which the private constructor casts.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorio.bizcardreader.bottom_nav.domain.model.ScanCategoryWithTitle;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for layout_scan_category: one scan category: title and item list.
 */
public class LayoutScanCategoryBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final TextView tvTitle;
   public final RecyclerView list;
   protected ScanCategoryWithTitle mItem;
   protected RecyclerView.Adapter mAdapter;
   /**
    * Dirty bits: 1 for the item, 2 for the adapter, 4 for a full refresh from invalidateAll.
    */
   public long mDirtyFlags;

   public LayoutScanCategoryBinding(DataBindingComponent component, View root) {
      // Three slots hold the root at slot 0 and the two mapped views.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private LayoutScanCategoryBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.tvTitle = (TextView)views[1];
      this.list = (RecyclerView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      // Replaces the -1 set above with bit 4, so the first pass applies both the title and the
      // adapter.
      this.invalidateAll();
   }

   public static LayoutScanCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.layout_scan_category, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public ScanCategoryWithTitle getItem() {
      return this.mItem;
   }

   public void setItem(ScanCategoryWithTitle item) {
      this.mItem = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   public RecyclerView.Adapter getAdapter() {
      return this.mAdapter;
   }

   public void setAdapter(RecyclerView.Adapter adapter) {
      this.mAdapter = adapter;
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

      ScanCategoryWithTitle item = this.mItem;
      // Bit 4 is part of each test, so a full refresh applies both values. For example, setItem
      // then setAdapter before a pass leaves flags 3; 3 & 5 and 3 & 6 are both nonzero, so the
      // title and the adapter are set together. A null item leaves the title text as it was.
      if ((dirtyFlags & 5L) != 0L && item != null) {
         this.tvTitle.setText(item.getTitle());
      }
      if ((dirtyFlags & 6L) != 0L) {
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returning false means no variable can be set by id; callers use setItem and setAdapter.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tv_title, 1);
      ids.put(R.id.list, 2);
   }
}
