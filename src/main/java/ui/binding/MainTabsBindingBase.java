/*
 * Holds the tab strip and pager views that a subclass passes in, as final fields. It declares no
 * variables, so setVariable refuses every id and onFieldChange reports no change.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views and variables of fragment_notes: tabs and pager; the concrete binding fills them.
 */
public abstract class MainTabsBindingBase extends ViewDataBinding {
   public final TabLayout tabs;
   public final ViewPager2 viewPager;

   protected MainTabsBindingBase(DataBindingComponent component, View root, TabLayout tabs, ViewPager2 viewPager) {
      // Zero local fields: nothing in this binding is observed for changes.
      super(component, root, 0);
      this.tabs = tabs;
      this.viewPager = viewPager;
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
