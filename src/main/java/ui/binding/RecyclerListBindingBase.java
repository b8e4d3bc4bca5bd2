/*
 * Holds the category RecyclerView that a subclass passes in and a ScanCategoryAdapter variable.
 * getCategoryAdapter reads the field directly, while setCategoryAdapter, which the subclass
 * supplies, handles writing it.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.category.ui.ScanCategoryAdapter;

/**
 * Views and variables of fragment_category: the category list; the concrete binding fills them.
 */
public abstract class RecyclerListBindingBase extends ViewDataBinding {
   public final RecyclerView recyclerView;
   /**
    * Null until a subclass stores an adapter; getCategoryAdapter returns whatever is here.
    */
   protected ScanCategoryAdapter mCategoryAdapter;

   protected RecyclerListBindingBase(DataBindingComponent component, View root, RecyclerView recyclerView) {
      super(component, root, 0);
      this.recyclerView = recyclerView;
   }

   public ScanCategoryAdapter getCategoryAdapter() {
      return this.mCategoryAdapter;
   }

   public abstract void setCategoryAdapter(ScanCategoryAdapter categoryAdapter);

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
