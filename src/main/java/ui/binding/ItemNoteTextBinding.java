/*
 * Holds the title and date text views of a note text row, found by id when the binding is built.
 * No data is bound here, so the views must be filled directly through the two fields. The dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_note_text: a text note row.
 */
public class ItemNoteTextBinding extends ViewDataBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   public final TextView titleText;
   public final TextView dateText;
   public long mDirtyFlags;

   public ItemNoteTextBinding(DataBindingComponent component, View root) {
      // Size 3 holds the root at index 0 plus the two id-mapped views at indexes 1 and 2, the
      // slots sViewsWithIds gives them.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemNoteTextBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.titleText = (TextView)views[1];
      this.dateText = (TextView)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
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

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      // Maps each layout view id to its slot in the array built by mapBindings; these indexes must
      // match the casts in the constructor.
      android.util.SparseIntArray ids = new android.util.SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.title_text, 1);
      ids.put(R.id.date_text, 2);
   }
}
