/*
 * Wraps the diary lock layout and exposes its lock switch and two buttons as fields, found by id.
 * No expression in this binding sets their state or listeners, so a rebind only clears the dirty
 * flag.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for fragment_set_diary_lock: the diary lock screen.
 */
public class FragmentSetDiaryLockBinding extends ViewDataBinding {
   /**
    * Ids map to slots 1 to 3 in the order the constructor casts them. Changing one without the
    * other casts the wrong view.
    */
   public static final android.util.SparseIntArray sViewsWithIds;
   public final SwitchMaterial lockSwitch;
   public final MaterialButton changePinButton;
   public final MaterialButton securityQuestionButton;
   public long mDirtyFlags;

   public FragmentSetDiaryLockBinding(DataBindingComponent component, View root) {
      // Four slots: the root and the three mapped ids.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private FragmentSetDiaryLockBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.lockSwitch = (SwitchMaterial)views[1];
      this.changePinButton = (MaterialButton)views[2];
      this.securityQuestionButton = (MaterialButton)views[3];
      // Replaced by 1 in invalidateAll right after, which schedules the first pass.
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

   /**
    * True only while the flags are nonzero. There are no included bindings to ask.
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
    * Rejects every variable id by returning false.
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
      ids.put(R.id.lock_switch, 1);
      ids.put(R.id.change_pin_button, 2);
      ids.put(R.id.security_question_button, 3);
   }
}
