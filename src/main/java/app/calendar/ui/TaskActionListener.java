package app.calendar.ui;

import androidx.fragment.app.FragmentActivity;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity;
import com.zipoapps.premiumhelper.util.a0_2;

import dq.k_2;

import timeout.s0_2;

import tasklist.CompletedTasksState;

/**
 * Routes actions from the calendar's task rows to the fragment.
 */
public final class TaskActionListener implements CompletedTasksState.TaskItemCallbacks {
    public final CalendarFragment fragment;

    public TaskActionListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTaskStatusClick(Task task) {
        // The status change is handed to UpdateTaskStatusJob rather than done inside the click.
        nq.f_2.b(
                a0_2.m(this.fragment),
                s0_2.b,
                null,
                new UpdateTaskStatusJob(this.fragment, task, null),
                2
        );
    }

    @Override
    public final void onTaskDeleteClick(Task task) {
        // Deletion is handed to DeleteTaskJob in the same way as the status change.
        nq.f_2.b(
                a0_2.m(this.fragment),
                s0_2.b,
                null,
                new DeleteTaskJob(this.fragment, task, null),
                2
        );
    }

    @Override
    public final void onTaskClick(Task task) {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        k_2.e(requireActivity, "requireActivity()");
        // requireActivity throws if the fragment is detached, so a late tap fails here. Only the
        // task id is passed to the editor.
        CreateTaskActivity.Launcher.startFromFragment(requireActivity, task.getTaskId());
    }
}
