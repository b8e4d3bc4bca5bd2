/*
 * Wraps the repository's category stream for callers that hold a TaskCategoryUseCases.
 */
package usecases

import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import kotlinx.coroutines.flow.Flow
import tasks.TaskRepository

/** The task categories (MainViewModel's category list). */
class TaskCategoryUseCases(val getCategories: GetCategories)

class GetCategories(val repository: TaskRepository) {
    /**
     * Passes the repository flow through unchanged, with no sorting or filtering.
     */
    operator fun invoke(): Flow<List<TaskCategory>> = repository.getAllTaskCategories()
}
