/*
 * Binds the task editor. Four views sit in slots 1 to 4 and the title field in slot 12. Seven
 * item_create_task_option rows fill slots 5 to 11 inside container slot 13. Three variables are
 * set through setTask, setAdapter and setIsPremium, and each setter ORs its bit into mDirtyFlags
 * and requests a rebind. invalidateAll sets 8 for a full refresh. executeBindings tests masks: 9
 * updates the title and option values, 10 the subtask adapter, and 8 the option icons and titles.
 * It then runs every option row's own binding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Binding for activity_create_task: the task editor: toolbar, option rows, category spinner, subtask list and save button;
 * the rows and the list scroll in slot 13, whose option rows are the includes.
 */
public class ActivityCreateTaskBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final MaterialToolbar toolbar;
   public final PowerSpinnerView spinnerCategory;
   public final RecyclerView rvSubtaskList;
   public final MaterialButton btnSave;
   public final TextInputEditText etTitle;
   public final ItemCreateTaskOptionBinding layoutStartTime;
   public final ItemCreateTaskOptionBinding layoutEndTime;
   public final ItemCreateTaskOptionBinding layoutCategory;
   public final ItemCreateTaskOptionBinding layoutAddSubtask;
   public final ItemCreateTaskOptionBinding layoutRepeat;
   public final ItemCreateTaskOptionBinding layoutReminderSound;
   public final ItemCreateTaskOptionBinding layoutAlarmSound;
   /**
    * Null until setTask is called; while it is null, the title and option values are left as they
    * are.
    */
   protected Task mTask;
   protected RecyclerView.Adapter mAdapter;
   protected Boolean mIsPremium;
   /**
    * Bits are 1 for task, 2 for adapter, 4 for isPremium and 8 for a full refresh; the value is -1
    * until the constructor's invalidateAll.
    */
   public long mDirtyFlags;

   public ActivityCreateTaskBinding(DataBindingComponent component, View root) {
      // Uses 14 slots, and sIncludes says which of them are included option rows.
      this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
   }

   private ActivityCreateTaskBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0);
      this.toolbar = (MaterialToolbar)views[1];
      this.spinnerCategory = (PowerSpinnerView)views[2];
      this.rvSubtaskList = (RecyclerView)views[3];
      this.btnSave = (MaterialButton)views[4];
      this.layoutStartTime = (ItemCreateTaskOptionBinding)views[5];
      this.layoutEndTime = (ItemCreateTaskOptionBinding)views[6];
      this.layoutCategory = (ItemCreateTaskOptionBinding)views[7];
      this.layoutAddSubtask = (ItemCreateTaskOptionBinding)views[8];
      this.layoutRepeat = (ItemCreateTaskOptionBinding)views[9];
      this.layoutReminderSound = (ItemCreateTaskOptionBinding)views[10];
      this.layoutAlarmSound = (ItemCreateTaskOptionBinding)views[11];
      this.etTitle = (TextInputEditText)views[12];
      ((View)views[13]).setTag(null);
      // Each option row becomes a child of this binding, so invalidateAll and executeBindings
      // below can drive it.
      setContainedBinding(this.layoutStartTime);
      setContainedBinding(this.layoutEndTime);
      setContainedBinding(this.layoutCategory);
      setContainedBinding(this.layoutAddSubtask);
      setContainedBinding(this.layoutRepeat);
      setContainedBinding(this.layoutReminderSound);
      setContainedBinding(this.layoutAlarmSound);
      this.mDirtyFlags = -1L;
      setRootTag(root);
      this.invalidateAll();
   }

   public static ActivityCreateTaskBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityCreateTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates activity_create_task with the default binding component and returns its binding.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_task, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public Task getTask() {
      return this.mTask;
   }

   public void setTask(Task task) {
      this.mTask = task;
      synchronized (this) {
         // Sets bit 1, which executeBindings picks up through the 9 mask.
         this.mDirtyFlags |= 1L;
      }

      // Tells observers of this binding that a variable changed.
      this.notifyChange();
      this.requestRebind();
   }

   public RecyclerView.Adapter getAdapter() {
      return this.mAdapter;
   }

   public void setAdapter(RecyclerView.Adapter adapter) {
      this.mAdapter = adapter;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   public Boolean getIsPremium() {
      return this.mIsPremium;
   }

   public void setIsPremium(Boolean isPremium) {
      this.mIsPremium = isPremium;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      // For example, the constructor leaves the flags at 8, and setTask and setAdapter raise them
      // to 11. Then 11 & 9, 11 & 10 and 11 & 8 are all nonzero, so every block runs once and the
      // flags drop to 0.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The title field shows the task's title; typing goes back to the task through the activity.
      if ((dirtyFlags & 9L) != 0L && this.mTask != null && !this.mTask.getTitle().equals(this.etTitle.getText().toString())) {
         // Skipping an equal title keeps setText from resetting the cursor and firing text
         // watchers while the user types.
         this.etTitle.setText(this.mTask.getTitle());
      }
      // 10 is adapter bit 2 plus full-refresh bit 8.
      if ((dirtyFlags & 10L) != 0L) {
         RecyclerView.Adapter adapter = this.mAdapter;
         this.rvSubtaskList.setAdapter(adapter);
      }
      // The option rows' icons and titles are resource constants, set on a full refresh.
      if ((dirtyFlags & 8L) != 0L) {
         android.content.res.Resources res = getRoot().getResources();
         this.layoutStartTime.setIcon(android.R.drawable.ic_menu_recent_history);
         this.layoutStartTime.setTitle(res.getString(R.string.todo_start_time));
         this.layoutEndTime.setIcon(android.R.drawable.ic_menu_recent_history);
         this.layoutEndTime.setTitle(res.getString(R.string.todo_end_time));
         this.layoutCategory.setIcon(android.R.drawable.ic_menu_agenda);
         this.layoutCategory.setTitle(res.getString(R.string.todo_category));
         this.layoutAddSubtask.setIcon(android.R.drawable.ic_input_add);
         this.layoutAddSubtask.setTitle(res.getString(R.string.todo_add_subtask));
         this.layoutRepeat.setIcon(android.R.drawable.ic_menu_rotate);
         this.layoutRepeat.setTitle(res.getString(R.string.todo_repeat));
         this.layoutReminderSound.setIcon(R.drawable.ic_notifications);
         this.layoutReminderSound.setTitle(res.getString(R.string.todo_reminder_sound));
         this.layoutAlarmSound.setIcon(android.R.drawable.ic_lock_idle_alarm);
         this.layoutAlarmSound.setTitle(res.getString(R.string.todo_alarm_sound));
      }
      // The values follow the task: start and end time (none while the end is -1), repeat, reminder and alarm sound.
      if ((dirtyFlags & 9L) != 0L && this.mTask != null) {
         android.content.res.Resources res = getRoot().getResources();
         Task task = this.mTask;
         this.layoutStartTime.setValue(DateTimeUtils.convertLongToTime("EEE, MMM d, hh:mm aaa", task.getStartTimestamp()));
         // An end timestamp of -1 shows no value; any other end shows only the time.
         this.layoutEndTime.setValue(task.getEndTimestamp() == -1L ? null : DateTimeUtils.convertLongToTime("hh:mm aaa", task.getEndTimestamp()));
         int[] repeatNames = {R.string.bindings_option_no, R.string.bindings_option_daily, R.string.bindings_option_weekly, R.string.bindings_option_monthly};
         // repeatTask values -1, 0, 1 and 2 map to no, daily, weekly and monthly. For example, 1
         // gives index 2, which picks weekly. repeatTask must lie between -1 and 2 to stay inside
         // the array.
         this.layoutRepeat.setValue(res.getString(repeatNames[task.getRepeatTask() + 1]));
         this.layoutReminderSound.setValue(res.getString(task.getReminderSound() ? R.string.bindings_rb_reminder_on : R.string.bindings_rb_reminder_off));
         // An empty alarmSound shows as the default sound, and any other string shows as a custom
         // one.
         this.layoutAlarmSound.setValue(res.getString(task.getAlarmSound().isEmpty() ? R.string.bindings_rb_default_sound : R.string.bindings_rb_custom_sound));
      }
      // The option rows run on every pass, so the icons, titles and values set above reach their
      // views now.
      executeBindingsOn(this.layoutStartTime);
      executeBindingsOn(this.layoutEndTime);
      executeBindingsOn(this.layoutCategory);
      executeBindingsOn(this.layoutAddSubtask);
      executeBindingsOn(this.layoutRepeat);
      executeBindingsOn(this.layoutReminderSound);
      executeBindingsOn(this.layoutAlarmSound);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // A pending change in any option row counts as pending here too.
      if (this.layoutStartTime.hasPendingBindings()) {
         return true;
      }
      if (this.layoutEndTime.hasPendingBindings()) {
         return true;
      }
      if (this.layoutCategory.hasPendingBindings()) {
         return true;
      }
      if (this.layoutAddSubtask.hasPendingBindings()) {
         return true;
      }
      if (this.layoutRepeat.hasPendingBindings()) {
         return true;
      }
      if (this.layoutReminderSound.hasPendingBindings()) {
         return true;
      }
      if (this.layoutAlarmSound.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigning 8 replaces any bits already set. 8 alone still passes the 9 and 10 masks, so
         // the task and adapter are bound again.
         this.mDirtyFlags = 8L;
      }
      // Each option row gets a full refresh too.
      this.layoutStartTime.invalidateAll();
      this.layoutEndTime.invalidateAll();
      this.layoutCategory.invalidateAll();
      this.layoutAddSubtask.invalidateAll();
      this.layoutRepeat.invalidateAll();
      this.layoutReminderSound.invalidateAll();
      this.layoutAlarmSound.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Variables are reached only through their setters, so any id here is rejected.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      IncludedLayouts includes = new IncludedLayouts(14);
      sIncludes = includes;
      // Seven item_create_task_option includes sit inside view 13 and fill slots 5 to 11 in field
      // order: start time, end time, category, add subtask, repeat, reminder sound and alarm
      // sound.
      includes.setIncludes(13, new String[]{"item_create_task_option", "item_create_task_option", "item_create_task_option", "item_create_task_option", "item_create_task_option", "item_create_task_option", "item_create_task_option"}, new int[]{5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.item_create_task_option, R.layout.item_create_task_option, R.layout.item_create_task_option, R.layout.item_create_task_option, R.layout.item_create_task_option, R.layout.item_create_task_option, R.layout.item_create_task_option});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbar, 1);
      ids.put(R.id.spinner_category, 2);
      ids.put(R.id.rv_subtask_list, 3);
      ids.put(R.id.btn_save, 4);
      // et_title is slot 12. Slots 5 to 11 have no entry because the includes are found through
      // sIncludes.
      ids.put(R.id.et_title, 12);
   }
}
