/*
 * Holds the title and date text views of a diary row, found by id when the binding is built. No
 * variables are declared, so executeBindings only clears the dirty flags, and callers set the text
 * through the public fields.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_diary: one diary row: its title and date.
 */
public class ItemDiaryBinding extends ViewDataBinding {
   /**
    * Maps the ids of the two text views to slots 1 and 2 of the array that the private constructor
    * reads.
    */
   public static final android.util.SparseIntArray sViewsWithIds;
   public final TextView titleText;
   public final TextView dateText;
   public long mDirtyFlags;

   public ItemDiaryBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemDiaryBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.titleText = (TextView)views[1];
      this.dateText = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Inflates item_diary through the data binding framework with the default component, passing
    * attachToParent on as given.
    */
   public static ItemDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_diary, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      // Clearing the flags is all a pass does here, and it turns hasPendingBindings back to false.
      synchronized (this) {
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
      this.requestRebind();
   }

   /**
    * Returns false for every id, since the layout has no variables to accept.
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
      android.util.SparseIntArray ids = new android.util.SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.title_text, 1);
      ids.put(R.id.date_text, 2);
   }
}
