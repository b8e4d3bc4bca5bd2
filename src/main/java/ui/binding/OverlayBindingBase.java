/*
 * Holds a frame view that a subclass passes in and a colour value that getColor reads back.
 * Writing the colour is left to the subclass's setColor, which decides when the frame changes.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_pure_color: the frame and its colour; the concrete binding fills them.
 */
public abstract class OverlayBindingBase extends ViewDataBinding {
   public final FrameLayout frameLayout;
   /**
    * getColor returns 0 until a subclass writes this field.
    */
   protected int mColor;

   protected OverlayBindingBase(DataBindingComponent component, View root, FrameLayout frameLayout) {
      super(component, root, 0);
      this.frameLayout = frameLayout;
   }

   public int getColor() {
      return this.mColor;
   }

   public abstract void setColor(int color);

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
