/*
 * Wraps the new folder dialog's single input layout in a binding that keeps one dirty bit and
 * binds no expressions. inflate builds the view and hands it to the public constructor. That
 * constructor maps the views, casts slot 1 to the field and queues a first pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for dialog_create_new_folder: the new folder dialog: a name field.
 */
public class DialogCreateNewFolderBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final TextInputLayout inputField;
   public long mDirtyFlags;

   public DialogCreateNewFolderBinding(DataBindingComponent component, View root) {
      // Two slots: slot 1 comes from the id registered in the static block, and slot 0 is not read
      // here.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   private DialogCreateNewFolderBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.inputField = (TextInputLayout)views[1];
      // Every bit stays set until invalidateAll replaces the value with 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static DialogCreateNewFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching still lets a non-null parent supply layout parameters;
      // attaching is done next by hand.
      View root = inflater.inflate(R.layout.dialog_create_new_folder, parent, false);
      if (attachToParent) {
         // Reached only when attachToParent is true, and then parent must not be null.
         parent.addView(root);
      }
      // No component is passed; the layout binds nothing that would use one.
      return new DialogCreateNewFolderBinding(null, root);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Clearing the flags under the lock ends the pending state; nothing else is applied.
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
      // The layout declares no variables, so any id returns false.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.input_field, 1);
   }
}
