/*
 * Holds typed references to a layout's radio group, its four radio options and a cancel button.
 * They are set once in the constructor for a subclass to bind against.
 */
package ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RepeatSettingsBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final MaterialButton cancelButton;
   public final MaterialRadioButton optionFour;
   public final RadioGroup optionGroup;
   public final MaterialRadioButton optionOne;
   public final MaterialRadioButton optionThree;
   public final MaterialRadioButton optionTwo;
   public RepeatSettingsBinding(Object component, View root, MaterialRadioButton optionOne, MaterialRadioButton optionTwo, MaterialButton cancelButton, MaterialRadioButton optionThree, MaterialRadioButton optionFour, RadioGroup optionGroup) {
      // The 0 tells ViewDataBinding that this layout observes no local fields, so no change
      // listeners are created.
      super(component, root, 0);
      // Parameters arrive in a different order from the field declarations and are matched by
      // name.
      this.optionOne = optionOne;
      this.optionTwo = optionTwo;
      this.cancelButton = cancelButton;
      this.optionThree = optionThree;
      this.optionFour = optionFour;
      this.optionGroup = optionGroup;
   }
}
