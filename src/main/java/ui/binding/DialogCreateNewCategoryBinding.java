/*
 * Holds the three views of the new-category dialog and one dirty bit; the layout binds no
 * expressions. The public constructor maps the view tree into slots, and the private one casts
 * those slots into fields. invalidateAll then queues a first pass, and executeBindings only clears
 * the bit again.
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
 * Binding for dialog_create_new_category: the new-category dialog: name field, create and cancel.
 */
public class DialogCreateNewCategoryBinding extends ViewDataBinding {
   /**
    * Maps each view id to the slot it fills in the array from mapBindings. The static block fills
    * it before any constructor can read it.
    */
   public static final SparseIntArray sViewsWithIds;
   public final com.google.android.material.textfield.TextInputEditText etCategoryName;
   public final com.google.android.material.button.MaterialButton btnCreate;
   public final com.google.android.material.button.MaterialButton btnCancel;
   /**
    * A nonzero value means a pass is pending. It is read and written only while holding the lock
    * on this binding.
    */
   public long mDirtyFlags;

   public DialogCreateNewCategoryBinding(DataBindingComponent component, View root) {
      // Asks for four slots: the three ids in sViewsWithIds fill slots 1 to 3, and slot 0 is not
      // read here.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private DialogCreateNewCategoryBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      // Each index must equal the number given to that view's id in the static block.
      this.etCategoryName = (com.google.android.material.textfield.TextInputEditText)views[1];
      this.btnCreate = (com.google.android.material.button.MaterialButton)views[2];
      this.btnCancel = (com.google.android.material.button.MaterialButton)views[3];
      // All bits stay set until invalidateAll below overwrites them with 1, so the binding reports
      // pending work from the start.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static DialogCreateNewCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates dialog_create_new_category through the library with its default component, which
      // returns the binding for that layout.
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_new_category, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // There is nothing to bind, so a pass only resets the state that hasPendingBindings
         // reads.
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
      // The bit is set before requestRebind, so both the scheduled pass and hasPendingBindings see
      // it.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // No variables are declared, so every variable id is rejected.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.et_category_name, 1);
      ids.put(R.id.btn_create, 2);
      ids.put(R.id.btn_cancel, 3);
   }
}
