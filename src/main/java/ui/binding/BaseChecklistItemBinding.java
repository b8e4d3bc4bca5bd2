package ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem;

/**
 * Views and variables of item_note_checklist_item: check button, action button and title field; the concrete binding fills them.
 */
public abstract class BaseChecklistItemBinding extends ViewDataBinding {
   public final ImageButton actionButton;
   public final ImageButton checkButton;
   public final TextInputEditText titleInput;
   protected NoteChecklistItem mItem;
   protected Boolean mChecked;

   protected BaseChecklistItemBinding(DataBindingComponent component, View root, ImageButton actionButton, ImageButton checkButton, TextInputEditText titleInput) {
      super(component, root, 0);
      this.actionButton = actionButton;
      this.checkButton = checkButton;
      this.titleInput = titleInput;
   }

   public NoteChecklistItem getItem() {
      return this.mItem;
   }

   public abstract void setItem(NoteChecklistItem item);

   public Boolean getChecked() {
      return this.mChecked;
   }

   public abstract void setChecked(Boolean checked);

   /** A row is editable while it is checked: the checked variable under the name the click handler reads. */
   public Boolean getIsEditable() {
      return this.mChecked;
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
