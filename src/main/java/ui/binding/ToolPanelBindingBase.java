/*
 * Holds the apply and close buttons, the tool list and the title view that a subclass passes in,
 * plus two variables: a title string and a ToolModel. The getters read the fields directly, and
 * the abstract setters decide how each value reaches the views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.tools.ToolModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of layout_color_filter: apply and close buttons, tool list and title; the concrete binding fills them.
 */
public abstract class ToolPanelBindingBase extends ViewDataBinding {
   public final ImageButton btnApply;
   public final ImageButton btnClose;
   public final RecyclerView recyclerView;
   public final MaterialTextView titleView;
   /**
    * Both fields stay null until a subclass writes them, so getTitle and getModel can return null.
    */
   protected String mTitle;
   protected ToolModel mModel;

   protected ToolPanelBindingBase(DataBindingComponent component, View root, ImageButton btnApply, ImageButton btnClose, RecyclerView recyclerView, MaterialTextView titleView) {
      super(component, root, 0);
      this.btnApply = btnApply;
      this.btnClose = btnClose;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
   }

   public String getTitle() {
      return this.mTitle;
   }

   public abstract void setTitle(String title);

   public ToolModel getModel() {
      return this.mModel;
   }

   public abstract void setModel(ToolModel model);

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Ids are refused; values arrive only through setTitle and setModel.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
