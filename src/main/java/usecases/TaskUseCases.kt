/*
 * Groups three task actions: GetTasksUseCase sorts the repository's task stream, and UpdateTask
 * forwards to the repository.
 */
package usecases

import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.OrderType
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tasks.TaskRepository

/** The task jobs of the to-do screens (MainViewModel). */
class TaskUseCases(
    val getTasksUseCase: GetTasksUseCase,
    val insertTask: InsertTask,
    val updateTask: UpdateTask,
)

/** All tasks in the given order: Custom by row id, ByDate by start time. */
class GetTasksUseCase(val repository: TaskRepository) {
    /**
     * Each emission is sorted ascending by its key, then reversed for Descending. For example,
     * ByDate Descending with start times 30, 10 and 20 gives 10, 20, 30 and then 30, 20, 10.
     * sortedBy is stable, so tasks with equal keys keep repository order when ascending and
     * reverse it when descending.
     */
    operator fun invoke(sortingOrder: SortingOrder): Flow<List<Task>> =
        repository.getAllTasks().map { tasks ->
            val ascending = when (sortingOrder) {
                is SortingOrder.Custom -> tasks.sortedBy { it.taskId }
                is SortingOrder.ByDate -> tasks.sortedBy { it.startTimestamp }
            }
            if (sortingOrder.orderType is OrderType.Descending) ascending.reversed() else ascending
        }
}

class InsertTask(val repository: TaskRepository)

class UpdateTask(val repository: TaskRepository) {
    suspend fun execute(task: Task) = repository.updateTask(task)
}
