/*
 * Turns task clicks in the star-task fragment into actions. Star and complete clicks send the view
 * model an UpdateTask event with a copy of the task that has just that flag inverted. Opening a
 * task starts the create-task screen with the task's id.
 */
package tasks

import adapter.TaskAdapter
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskEvent
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import com.zalrorio.bizcardreader.todo_diary.task.presentation.star_task.StarTaskFragment

class TaskActionListener(private val fragment: StarTaskFragment) : TaskAdapter.TaskItemCallbacks {
    override fun onStarClick(task: Task) {
        fragment.viewModel.onEvent(
            TaskEvent.UpdateTask(
                task = task.copy(
                    star = !task.star
                )
            )
        )
    }

    override fun onCompleteClick(task: Task) {
        fragment.viewModel.onEvent(
            TaskEvent.UpdateTask(
                task = task.copy(
                    completed = !task.completed
                )
            )
        )
    }

    override fun onTaskOpen(task: Task) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        CreateTaskActivity.startFromActivity(fragment.requireActivity(), task.taskId)
    }

}
