/*
 * Holds an edit-tool row's icon and name views plus its model for a subclass to bind. The subclass
 * supplies setModel, and getModel reads back the stored model.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.EditToolModel;

/**
 * Views and variables of item_edit_tools_todo: tool icon and name; the concrete binding fills them.
 */
public abstract class EditToolItemBindingBase extends ViewDataBinding {
   public final ImageView toolIconView;
   public final MaterialTextView toolNameView;
   protected EditToolModel mEditToolModel;

   protected EditToolItemBindingBase(DataBindingComponent component, View root, ImageView toolIconView, MaterialTextView toolNameView) {
      // Zero observable local fields, which matches onFieldChange always returning false.
      super(component, root, 0);
      this.toolIconView = toolIconView;
      this.toolNameView = toolNameView;
   }

   public EditToolModel getModel() {
      return this.mEditToolModel;
   }

   /**
    * This is the only way in for a model, since setVariable rejects every id.
    */
   public abstract void setModel(EditToolModel model);

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returns false for every id, so the model cannot be set through the generic variable path.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
