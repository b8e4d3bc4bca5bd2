/*
 * Declares task storage. Getters that return Flow stream lists of tasks, categories or subtasks,
 * while suspend functions do single writes and lookups. Both inserts return a Long, and
 * getTaskById can return null.
 */
package tasks

import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import kotlinx.coroutines.flow.Flow

/** Tasks, their categories and subtasks (app.repository.TaskRepositoryImpl). */
interface TaskRepository {
    suspend fun deleteTask(task: Task)
    fun getAllTaskCategories(): Flow<List<TaskCategory>>
    fun getSubTasks(taskId: Long): Flow<List<SubTask>>
    suspend fun updateTaskCategory(taskCategory: TaskCategory)
    fun getAllTasks(): Flow<List<Task>>
    suspend fun insertTask(task: Task): Long
    suspend fun updateTask(task: Task)
    suspend fun deleteTaskCategory(taskCategory: TaskCategory)
    fun getActiveTasks(): Flow<List<Task>>
    suspend fun deleteTaskCategoryById(id: Long)
    suspend fun deleteSubTask(id: Long)
    fun getCompletedTasks(): Flow<List<Task>>
    suspend fun insertTaskCategory(taskCategory: TaskCategory): Long
    suspend fun updateSubTask(subTask: SubTask)
    suspend fun getTaskById(id: Long): Task?
}
