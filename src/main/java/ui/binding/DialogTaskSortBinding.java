/*
 * Binds the task sort dialog by mapping seven slots and handing six views to the superclass
 * constructor. It keeps its own dirty bit, which invalidateAll sets to 1 and executeBindings
 * clears, with nothing else applied. inflate goes through the library with the default component.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for dialog_task_sort: four sort options in a group and a cancel button; nothing in it is
 * bound by expression.
 */
public class DialogTaskSortBinding extends RepeatSettingsBinding {
   /**
    * Tells mapBindings which slot each registered id fills; filled in the static block.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public DialogTaskSortBinding(DataBindingComponent component, View root) {
      // Seven slots: 1 to 6 from the ids below and slot 0 not read here.
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

    public static DialogTaskSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_sort, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

   private DialogTaskSortBinding(DataBindingComponent component, View root, Object[] views) {
      // The views go to the superclass in its parameter order, not slot order: option_one at slot
      // 2, option_two at 3, the cancel button at 6, option_three at 4, option_four at 5, then the
      // group at 1.
      super(component, root, (MaterialRadioButton)views[2], (MaterialRadioButton)views[3], (MaterialButton)views[6],
         (MaterialRadioButton)views[4], (MaterialRadioButton)views[5], (RadioGroup)views[1]);
      // Every bit stays set until invalidateAll overwrites the value with 1.
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Only the bit is cleared; no view is touched.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // The flags are compared while holding the lock, so this sees the value last written by
         // invalidateAll or executeBindings.
         return this.mDirtyFlags != 0L;
      }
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
      // Any variable id is refused; there are none.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.option_group, 1);
      ids.put(R.id.option_one, 2);
      ids.put(R.id.option_two, 3);
      ids.put(R.id.option_three, 4);
      ids.put(R.id.option_four, 5);
      // Changing a number here requires changing the matching cast in the constructor.
      ids.put(R.id.cancel_button, 6);
   }
}
