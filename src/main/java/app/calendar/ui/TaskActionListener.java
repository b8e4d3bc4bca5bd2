/*
 * Turns row actions from the completed-tasks list into fragment work: status updates and deletes
 * run as coroutines on the fragment's lifecycle scope with the IO dispatcher, and a tap opens the
 * task editor activity.
 */
package app.calendar.ui;

import androidx.fragment.app.FragmentActivity;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import state.CompletedTasksAdapter;

public final class TaskActionListener implements CompletedTasksAdapter.TaskItemCallbacks {
    public final CalendarFragment fragment;

    public TaskActionListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTaskStatusClick(Task task) {
        // Tied to the fragment's lifecycle scope, so the job is cancelled when the fragment is
        // destroyed; the null is the continuation the job takes at creation.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this.fragment),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new UpdateTaskStatusJob(this.fragment, task, null)
        );
    }

    @Override
    public final void onTaskDeleteClick(Task task) {
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this.fragment),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new DeleteTaskJob(this.fragment, task, null)
        );
    }

    @Override
    public final void onTaskClick(Task task) {
        // requireActivity() throws if the fragment is not attached; only the task id is passed to
        // the editor.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        CreateTaskActivity.Companion.startFromActivity(requireActivity, task.getTaskId());
    }
}
