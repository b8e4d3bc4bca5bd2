package com.zalrorio.bizcardreader.todo_diary.task.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.sync.TodoSettingsRepository
import com.zalrorio.bizcardreader.MyApplication
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.SubTasksDao
import exceptions.InvalidInputException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import tasks.TaskRepository
import usecases.TaskCategoryUseCases
import usecases.TaskUseCases
import widget.WidgetRefresher

/**
 * CreateTaskActivity's data: the categories, the tasks and, when the activity was started with a
 * task_id, that task's subtasks. state stays null until all three have loaded.
 */
@HiltViewModel
class TaskViewModel @Inject constructor(
    private val taskUseCases: TaskUseCases,
    taskCategoryUseCases: TaskCategoryUseCases,
    private val subTasksDao: SubTasksDao,
    val settingsRepository: TodoSettingsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val repository: TaskRepository = taskUseCases.insertTask.repository
    private val taskId: Long = savedStateHandle["task_id"] ?: 0L

    val state: StateFlow<TaskState?> = combine(
        taskCategoryUseCases.getCategories(),
        taskUseCases.getTasksUseCase(TaskState().sortingOrder),
        if (taskId != 0L) repository.getSubTasks(taskId) else flowOf(emptyList()),
    ) { categories, tasks, subTasks ->
        TaskState(tasks = tasks, categories = categories, subTasks = subTasks)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Inserts a new task (id 0) or updates the edited one and returns its id, then stores its
     * subtasks under that id: blank ones are dropped and those removed in the editor are deleted.
     * A task without a title or with a negative start time is refused before anything is stored.
     */
    suspend fun saveTask(task: Task, subTasks: List<SubTask>): Long {
        if (task.title.isEmpty()) {
            throw InvalidInputException(MyApplication.getString(R.string.title_error))
        }
        if (task.startTimestamp < 0L) {
            throw InvalidInputException(MyApplication.getString(R.string.invalid_time_error))
        }
        return withContext(Dispatchers.IO) {
            val kept = subTasks.filter { it.title.isNotBlank() }
            val saved = task.copy(hasSubTask = kept.isNotEmpty())
            val id = if (saved.taskId == 0L) repository.insertTask(saved) else saved.taskId.also { repository.updateTask(saved) }
            repository.getSubTasks(id).first()
                .filter { previous -> kept.none { it.subTaskId == previous.subTaskId } }
                .forEach { repository.deleteSubTask(it.subTaskId) }
            subTasksDao.insertAll(kept.map { it.copy(taskId = id) })
            WidgetRefresher.refresh(MyApplication.getContext(), true)
            id
        }
    }
}
