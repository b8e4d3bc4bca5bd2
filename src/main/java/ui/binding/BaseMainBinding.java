/*
 * Declares the views of the to-do content area for a concrete binding to fill: the add button, the
 * bottom navigation and an animation image. It holds no variables, so setVariable refuses every id
 * and onFieldChange never requests a rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views and variables of nav_content_todo: add button, bottom navigation and animation image; the concrete binding fills them.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
   public final FloatingActionButton addBtn;
   public final BottomNavigationView bottomNavView;
   public final ImageView imgAnim1;

   protected BaseMainBinding(DataBindingComponent component, View root, FloatingActionButton addBtn, BottomNavigationView bottomNavView, ImageView imgAnim1) {
      // Zero observed fields, so no local field slots are reserved for change listeners.
      super(component, root, 0);
      this.addBtn = addBtn;
      this.bottomNavView = bottomNavView;
      this.imgAnim1 = imgAnim1;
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
