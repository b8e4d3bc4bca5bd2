package app.calendar.ui

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The calendar row's status button: the task's completed flag is flipped and saved. */
class UpdateTaskStatusJob(
    private val fragment: CalendarFragment,
    private val task: Task,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateTask(task.copy(completed = !task.completed))
    }
}

/** The calendar row's delete: the task is removed. */
class DeleteTaskJob(
    private val fragment: CalendarFragment,
    private val task: Task,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.deleteTask(task)
    }
}
