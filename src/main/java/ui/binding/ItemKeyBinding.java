/*
 * Shows one passcode key whose label comes from a String variable. setItem stores it, sets bit 1,
 * notifies and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the lock, and it sets the text of keyView through TextAdapters when either bit is
 * set.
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

import textbinding.TextAdapters;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_key: one passcode key.
 */
public class ItemKeyBinding extends ViewDataBinding {
   /**
    * key_view maps to slot 1 of the two-slot array.
    */
   public static final SparseIntArray sViewsWithIds;
   public final TextView keyView;
   protected String mItem;
   public long mDirtyFlags;

   public ItemKeyBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private ItemKeyBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.keyView = (TextView)views[1];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Inflates item_key with the default component, and the label stays null until setItem is
    * called.
    */
   public static ItemKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_key, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public String getItem() {
      return this.mItem;
   }

   /**
    * Each call sets bit 1 even when the text is unchanged, so the next pass rewrites the label.
    */
   public void setItem(String item) {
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

      // 3 is 2 | 1. Example: setItem("5") after a finished pass leaves flags 1, and 1 & 3 = 1, so
      // keyView gets "5". With no change the flags stay 0 and the view is left alone.
      if ((dirtyFlags & 3L) != 0L) {
         String item = this.mItem;
         TextAdapters.setText(this.keyView, item);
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
    * False for every id, so the label is set only through setItem.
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
      ids.put(R.id.key_view, 1);
   }
}
