/*
 * Shows one scan category cell: an icon and a name taken from a ScanCategoryItem. setItem stores
 * the item, sets bit 1, notifies listeners and schedules a rebind; invalidateAll sets bit 2 for a
 * full refresh. When the rebind runs, executeBindings takes and clears the flags and, if either
 * bit is set and an item is present, copies the item's icon and title into the two views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewAdapters;

import com.zalrorio.bizcardreader.bottom_nav.domain.model.ScanCategoryItem;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_scan_category: a scan category cell: the tool's icon and name.
 */
public class ItemScanCategoryBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final ImageView ivIcon;
   public final TextView tvName;
   /**
    * Null until setItem is called; while it is null executeBindings leaves both views as they are.
    */
   protected ScanCategoryItem mItem;
   public long mDirtyFlags;

   public ItemScanCategoryBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemScanCategoryBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.ivIcon = (ImageView)views[1];
      this.tvName = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ItemScanCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_category, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public ScanCategoryItem getItem() {
      return this.mItem;
   }

   public void setItem(ScanCategoryItem item) {
      this.mItem = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies property-change callbacks registered on this binding before the views are
      // rebound.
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

      ScanCategoryItem item = this.mItem;
      // Mask 3 joins the item bit and the refresh bit: after setItem alone the flags are 1, and 1
      // & 3 = 1, so both views update; a null item writes nothing.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         ViewAdapters.setImageResource(this.ivIcon, item.getIcon());
         this.tvName.setText(item.getTitle());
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
         // Assigned rather than or-ed, so a pending item bit is replaced, but mask 3 still covers
         // bit 2 and a set item is reapplied.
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
      ids.put(R.id.iv_icon, 1);
      ids.put(R.id.tv_name, 2);
   }
}
