/*
 * Wraps the diary passcode layout and exposes its passcode TextView, key RecyclerView and forgot
 * button as fields found by id. Nothing is bound through expressions, so a rebind pass only clears
 * the pending flag.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_set_diary_passcode: the diary passcode screen.
 */
public class FragmentSetDiaryPasscodeBinding extends ViewDataBinding {
   /**
    * Slot numbers here must match the indexes cast in the constructor: text 1, keys 2, button 3.
    */
   public static final android.util.SparseIntArray sViewsWithIds;
   public final TextView passcodeText;
   public final RecyclerView rvKeys;
   public final MaterialButton forgotButton;
   public long mDirtyFlags;

   public FragmentSetDiaryPasscodeBinding(DataBindingComponent component, View root) {
      // Four slots: the root at 0 and the three mapped views.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentSetDiaryPasscodeBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.passcodeText = (TextView)views[1];
      this.rvKeys = (RecyclerView)views[2];
      this.forgotButton = (MaterialButton)views[3];
      // invalidateAll below overwrites this with 1 and requests the first pass.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Takes and clears the flags under the lock. No text or list content is set here.
    */
   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Reports pending work only from this binding's own flags, as there are no includes.
    */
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
    * No variable id is accepted, so every call returns false.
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
      ids.put(R.id.passcode_text, 1);
      ids.put(R.id.rv_keys, 2);
      ids.put(R.id.forgot_button, 3);
   }
}
