/*
 * Holds the question text, answer field and reset button of the forgotten passcode layout, found
 * by id into slots 1 to 3. There is no inflate helper, so a caller builds it from an already
 * inflated root through the public constructor. No variables are bound, and executeBindings only
 * clears the refresh bit that invalidateAll sets.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_forget_passcode: the forgotten passcode screen.
 */
public class FragmentForgetPasscodeBinding extends ViewDataBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   public final TextView questionText;
   public final EditText answerEditText;
   public final MaterialButton resetButton;
   public long mDirtyFlags;

   public FragmentForgetPasscodeBinding(DataBindingComponent component, View root) {
      // Four slots: the root plus the three ids in the static map, which the static block fills
      // before any instance exists.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentForgetPasscodeBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.questionText = (TextView)views[1];
      this.answerEditText = (EditText)views[2];
      this.resetButton = (MaterialButton)views[3];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      // Leaves bit 1 pending, so hasPendingBindings stays true until the first pass.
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
      // The slot numbers must match the casts in the private constructor. A mismatch would fail
      // there with a ClassCastException.
      android.util.SparseIntArray ids = new android.util.SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.question_text, 1);
      ids.put(R.id.answer_edit_text, 2);
      ids.put(R.id.reset_button, 3);
   }
}
