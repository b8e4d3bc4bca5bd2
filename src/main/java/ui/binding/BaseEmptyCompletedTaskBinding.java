/*
 * Declares the views and the state variable of the completed-task screen for a concrete binding to
 * fill: the included toolbar binding, the empty-state group and the list. The state is read here
 * but written only through the abstract setState, so each subclass decides how a new state reaches
 * the views.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import state.CompletedTasksAdapter;

/**
 * Views and variables of fragment_completed_task: toolbar, empty state group and task list; the concrete binding fills them.
 */
public abstract class BaseEmptyCompletedTaskBinding extends ViewDataBinding {
   public final NavToolbarTodoBinding navToolbar;
   public final Group emptyCompletedTaskGroup;
   public final RecyclerView list;
   protected CompletedTasksAdapter mState;

   protected BaseEmptyCompletedTaskBinding(DataBindingComponent component, View root, NavToolbarTodoBinding navToolbar, Group emptyCompletedTaskGroup, RecyclerView list) {
      super(component, root, 0);
      this.navToolbar = navToolbar;
      this.emptyCompletedTaskGroup = emptyCompletedTaskGroup;
      this.list = list;
   }

   public CompletedTasksAdapter getState() {
      return this.mState;
   }

   public abstract void setState(CompletedTasksAdapter state);

   @Override
   public boolean setVariable(int variableId, Object value) {
      // This base handles no variable id itself; any routing of setState by id is left to a
      // subclass override.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
