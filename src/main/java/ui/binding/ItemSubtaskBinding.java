/*
 * Gives the task editor direct handles to one subtask row: a text input for the subtask and a
 * remove button, both found by id once the static inflate helper builds the layout. Nothing is
 * bound through data binding, so any text or listeners must be set on these two fields directly.
 * The binding cycle only sets and clears a pending flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for item_subtask: one subtask row of the task editor: its title and remove button.
 */
public class ItemSubtaskBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final com.google.android.material.textfield.TextInputEditText etSubtask;
   public final android.widget.ImageButton btnRemove;
   public long mDirtyFlags;

   public ItemSubtaskBinding(DataBindingComponent component, View root) {
      // Size 3: the root at index 0, etSubtask at 1 and btnRemove at 2, as sViewsWithIds assigns.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private ItemSubtaskBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.etSubtask = (com.google.android.material.textfield.TextInputEditText)views[1];
      this.btnRemove = (android.widget.ImageButton)views[2];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ItemSubtaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the default binding component; attachToParent decides whether the new row is added to
      // parent right away.
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_subtask, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      // No flag copy is kept, since no view depends on it; clearing is enough for
      // hasPendingBindings to turn false after each pass.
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

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      // These indexes must stay in step with the casts in the private constructor.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.et_subtask, 1);
      ids.put(R.id.btn_remove, 2);
   }
}
