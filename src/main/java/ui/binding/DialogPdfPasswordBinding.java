/*
 * Binds the PDF password dialog: an input layout and OK and cancel buttons, with no expressions to
 * apply. inflate creates the view and the public constructor maps it into four slots. The private
 * constructor casts slots 1 to 3 into fields, tags the root and queues a first pass, which only
 * clears the single dirty bit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for dialog_pdf_password: the PDF password dialog.
 */
public class DialogPdfPasswordBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final TextInputLayout inputPassword;
   public final MaterialButton btnOk;
   public final MaterialButton btnCancel;
   public long mDirtyFlags;

   public DialogPdfPasswordBinding(DataBindingComponent component, View root) {
      // Four slots: the ids in sViewsWithIds fill 1 to 3, and slot 0 is not read here.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private DialogPdfPasswordBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      // The casts rely on input_password, btn_ok and btn_cancel holding slots 1, 2 and 3 in the
      // static block.
      this.inputPassword = (TextInputLayout)views[1];
      this.btnOk = (MaterialButton)views[2];
      this.btnCancel = (MaterialButton)views[3];
      // Starts with every bit set; invalidateAll below replaces that with 1.
      this.mDirtyFlags = -1L;
      // Tags the root with this binding so it can be found again from the view.
      setRootTag(root);
      this.invalidateAll();
   }

   /** Built from the inflated layout directly, so it needs no mapper. */
   public static DialogPdfPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only provides layout parameters here; it is attached separately below.
      View root = inflater.inflate(R.layout.dialog_pdf_password, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent true would fail here.
         parent.addView(root);
      }
      return new DialogPdfPasswordBinding(null, root);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Resets the pending state under the lock; there is nothing else to bind.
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
      // Setting the bit first means hasPendingBindings reports true until the pass runs.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Rejects every variable id, since the layout has none.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.input_password, 1);
      ids.put(R.id.btn_ok, 2);
      ids.put(R.id.btn_cancel, 3);
   }
}
