/*
 * Shows one fax page as an image decoded from its file path, together with the time it was
 * scanned. setItem stores a FaxEntity, sets bit 1, notifies and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock. When either
 * bit is set and the item is not null, it decodes the image and formats the time.
 */
package ui.binding;

import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import entity.FaxEntity;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_fax_document: a fax document row: the page's image and when it was scanned.
 */
public class ItemFaxDocumentBinding extends ViewDataBinding {
   /**
    * iv_page and tv_time map to slots 1 and 2 of the mapped view array.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ImageView ivPage;
   public final TextView tvTime;
   protected FaxEntity mItem;
   public long mDirtyFlags;

   public ItemFaxDocumentBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemFaxDocumentBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.ivPage = (ImageView)views[1];
      this.tvTime = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Inflates item_fax_document with the default binding component, and the item stays null until
    * setItem is called.
    */
   public static ItemFaxDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_fax_document, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public FaxEntity getItem() {
      return this.mItem;
   }

   public void setItem(FaxEntity item) {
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

      FaxEntity item = this.mItem;
      // A null item skips both views, so they keep whatever they last showed.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         // The file is decoded on the thread that runs the pass. A null path passes a null bitmap,
         // which clears the image, and BitmapFactory.decodeFile also returns null for a file it
         // cannot decode.
         this.ivPage.setImageBitmap(item.imagePath == null ? null : BitmapFactory.decodeFile(item.imagePath));
         // The pattern gives the four-digit year, month and day, then the hour in 24-hour form and
         // the minutes.
         this.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.time));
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   /**
    * Always false, so the item can be set only through setItem.
    */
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
      ids.put(R.id.iv_page, 1);
      ids.put(R.id.tv_time, 2);
   }
}
