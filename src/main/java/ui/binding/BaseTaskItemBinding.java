/*
 * Declares the views and the single task variable of a task row for a concrete binding to fill:
 * complete and star buttons, repeat and subtask icons, start and end times and the title. getTask
 * reads the protected field. The abstract setTask leaves each subclass to store the task and
 * decide how its values reach those views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;

/**
 * Views and variables of item_task: complete and star buttons, repeat and subtask icons, times and title; the concrete binding fills them.
 */
public abstract class BaseTaskItemBinding extends ViewDataBinding {
   public final ImageButton completeButton;
   public final ImageButton starButton;
   public final ImageView repeatIcon;
   public final ImageView subtaskIcon;
   public final MaterialTextView endTimeText;
   public final MaterialTextView startTimeText;
   public final MaterialTextView titleText;
   /**
    * Null until a task is assigned, so callers of getTask on a fresh binding must expect null.
    */
   protected Task mTask;

   protected BaseTaskItemBinding(DataBindingComponent component, View root, ImageButton completeButton, ImageButton starButton, ImageView repeatIcon, ImageView subtaskIcon, MaterialTextView endTimeText, MaterialTextView startTimeText, MaterialTextView titleText) {
      super(component, root, 0);
      this.completeButton = completeButton;
      this.starButton = starButton;
      this.repeatIcon = repeatIcon;
      this.subtaskIcon = subtaskIcon;
      this.endTimeText = endTimeText;
      this.startTimeText = startTimeText;
      this.titleText = titleText;
   }

   public Task getTask() {
      return this.mTask;
   }

   public abstract void setTask(Task task);

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means a change to an observed field never schedules a rebind from this
      // class.
      return false;
   }
}
