/*
 * Abstract base that holds the bottom navigation view a subclass hands in and declares no
 * variables or observed fields, leaving dirty flags and binding passes to its concrete subclass.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation screen with an ad banner slot: the view that HomeNavBindingImpl hands on.
 */
public abstract class HomeNavBindingBase extends ViewDataBinding {
   public final BottomNavigationView navView;

   protected HomeNavBindingBase(DataBindingComponent component, View root, BottomNavigationView navView) {
      // Zero observed fields, which fits onFieldChange never asking for a rebind.
      super(component, root, 0);
      this.navView = navView;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
