/*
 * Holds every view of a repeat-options dialog that a subclass passes in: four repeat radio buttons
 * in their group, seven weekday labels, a month-day spinner, premium icons and a cancel button.
 * The chosen option lives in mOption, which both getOption and getSelectedOption read. setOption
 * is left to the subclass, and setSelectedOption only forwards to it. Each weekday label is stored
 * twice, under its day name and under an mLabel slot, so the same view can be reached either way.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Views and variables of dialog_repeat_task: repeat options, weekday labels, month-day spinner and cancel button; the concrete binding fills them.
 */
public abstract class RepeatSettingsBindingBase extends ViewDataBinding {
   public final MaterialButton btnCancel;
   public final Flow flowDays;
   public final ImageView icPremiumScenery;
   public final ImageView icPremiumSceneryCheckbox;
   public final ConstraintLayout layoutRepeatModification;
   public final MaterialRadioButton rbDaily;
   public final MaterialRadioButton rbMonthly;
   public final MaterialRadioButton rbNone;
   public final MaterialRadioButton rbWeekly;
   public final RadioGroup radioGroup;
   public final PowerSpinnerView spinnerMonthDays;
   public final MaterialTextView tvFriday;
   public final MaterialTextView tvMonday;
   public final MaterialTextView tvSaturday;
   public final MaterialTextView tvSunday;
   public final MaterialTextView tvThursday;
   public final MaterialTextView tvTuesday;
   public final MaterialTextView tvWednesday;
   /**
    * Nullable: getOption returns null, not a default, until something stores a value here.
    */
   protected Integer mOption;
   /** The weekday labels in the order the repeat binding highlights them (Friday to Wednesday, alphabetical). */
   protected final MaterialTextView mLabel1;
   protected final MaterialTextView mLabel2;
   protected final MaterialTextView mLabel3;
   protected final MaterialTextView mLabel4;
   protected final MaterialTextView mLabel5;
   protected final MaterialTextView mLabel6;
   protected final MaterialTextView mLabel7;

   protected RepeatSettingsBindingBase(DataBindingComponent component, View root, MaterialButton btnCancel, Flow flowDays, ImageView icPremiumScenery, ImageView icPremiumSceneryCheckbox, ConstraintLayout layoutRepeatModification, MaterialRadioButton rbDaily, MaterialRadioButton rbMonthly, MaterialRadioButton rbNone, MaterialRadioButton rbWeekly, RadioGroup radioGroup, PowerSpinnerView spinnerMonthDays, MaterialTextView tvFriday, MaterialTextView tvMonday, MaterialTextView tvSaturday, MaterialTextView tvSunday, MaterialTextView tvThursday, MaterialTextView tvTuesday, MaterialTextView tvWednesday) {
      // Zero local fields: no observable is watched, which matches onFieldChange returning false.
      super(component, root, 0);
      this.btnCancel = btnCancel;
      this.flowDays = flowDays;
      this.icPremiumScenery = icPremiumScenery;
      this.icPremiumSceneryCheckbox = icPremiumSceneryCheckbox;
      this.layoutRepeatModification = layoutRepeatModification;
      this.rbDaily = rbDaily;
      this.rbMonthly = rbMonthly;
      this.rbNone = rbNone;
      this.rbWeekly = rbWeekly;
      this.radioGroup = radioGroup;
      this.spinnerMonthDays = spinnerMonthDays;
      this.tvFriday = tvFriday;
      this.tvMonday = tvMonday;
      this.tvSaturday = tvSaturday;
      this.tvSunday = tvSunday;
      this.tvThursday = tvThursday;
      this.tvTuesday = tvTuesday;
      this.tvWednesday = tvWednesday;
      // These are the same objects as the tv fields, not copies, so text or state set through
      // mLabel3 shows on tvSaturday.
      this.mLabel1 = tvFriday;
      this.mLabel2 = tvMonday;
      this.mLabel3 = tvSaturday;
      this.mLabel4 = tvSunday;
      this.mLabel5 = tvThursday;
      this.mLabel6 = tvTuesday;
      this.mLabel7 = tvWednesday;
   }

   public Integer getOption() {
      return this.mOption;
   }

   public abstract void setOption(Integer option);

   /** The selected weekday under the name the task editor sets. */
   public Integer getSelectedOption() {
      return this.mOption;
   }

   public void setSelectedOption(Integer selectedOption) {
      // Both names go through the subclass's setOption. This method stores nothing itself, so
      // getSelectedOption sees the value only once setOption writes mOption.
      setOption(selectedOption);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Rejects every id, so the option can be set only through setOption or setSelectedOption.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
