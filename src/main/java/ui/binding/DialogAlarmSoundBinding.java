/*
 * Wraps the dialog_alarm_sound layout in a binding that exposes a radio group with its default and
 * custom sound buttons, plus a cancel button. The id table in the static block gives each view a
 * slot from 1 to 4, and the constructor reads them by those indices, so the two must change
 * together. The constructor then tags the root and schedules a pass that only clears the single
 * dirty bit, because the layout has no variables.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for dialog_alarm_sound: the alarm sound choice dialog.
 */
public class DialogAlarmSoundBinding extends ViewDataBinding {
   public static final SparseIntArray sViewsWithIds;
   public final RadioGroup radioGroup;
   public final MaterialRadioButton rbDefaultSound;
   public final MaterialRadioButton rbCustomSound;
   public final MaterialButton btnCancel;
   public long mDirtyFlags;

   public DialogAlarmSoundBinding(DataBindingComponent component, View root) {
      // The count 5 is the root plus the four views with ids; a slot of 5 or more would fall
      // outside the array.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
   }

   private DialogAlarmSoundBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.radioGroup = (RadioGroup)views[1];
      this.rbDefaultSound = (MaterialRadioButton)views[2];
      this.rbCustomSound = (MaterialRadioButton)views[3];
      this.btnCancel = (MaterialButton)views[4];
      this.mDirtyFlags = -1L;
      setRootTag(root);
      // Sets the flags to 1 and asks the library to schedule the first pass.
      this.invalidateAll();
   }

   public static DialogAlarmSoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alarm_sound, parent, attachToParent, DataBindingUtil.getDefaultComponent());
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
      // There are no layout variables, so every id is reported as not handled.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.radio_group, 1);
      ids.put(R.id.rb_default_sound, 2);
      ids.put(R.id.rb_custom_sound, 3);
      ids.put(R.id.btn_cancel, 4);
   }
}
