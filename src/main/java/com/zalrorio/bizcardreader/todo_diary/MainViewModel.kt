/*
 * Holds the task and diary state that the to-do and diary screens observe, and carries out their
 * edits. Three use-case flows (tasks in the chosen sorting order, categories, and diaries in
 * descending custom order) run as jobs in viewModelScope. Each job copies its latest list into the
 * one state flow. Inserts check their input inside a coroutine whose exception handler sends an
 * InvalidInputException's message to taskAnswer or diaryAnswer, while a successful save emits
 * null. Each task or diary insert, update or delete also refreshes the widgets.
 */
package com.zalrorio.bizcardreader.todo_diary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.sync.TodoSettingsRepository
import com.zalrorio.bizcardreader.MyApplication
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.AlarmUtils
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.OrderType
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskEvent
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskState
import dagger.hilt.android.lifecycle.HiltViewModel
import diary.usecase.DiaryUseCases
import exceptions.InvalidInputException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import usecases.SubTaskUseCases
import usecases.TaskCategoryUseCases
import usecases.TaskUseCases
import widget.WidgetRefresher

@HiltViewModel
class MainViewModel @Inject constructor(
    private val taskUseCases: TaskUseCases,
    subTaskUseCases: SubTaskUseCases,
    private val taskCategoryUseCases: TaskCategoryUseCases,
    private val diaryUseCases: DiaryUseCases,
    private val settingsRepository: TodoSettingsRepository,
) : ViewModel() {


    /**
     * The running collection of the task list. SetSortingOrder cancels it before starting a new
     * one, so results for an old order stop writing to state.
     */
    private var tasksJob: Job? = null



    private var categoriesJob: Job? = null
    private var diariesJob: Job? = null

    /**
     * A single TaskState holds tasks, categories, diaries and the sorting order. Each collector
     * copies only its own field, so the collectors do not overwrite one another.
     */
    val state = MutableStateFlow(TaskState())

    /** The diary picked in a list (the calendar's diary tab), for the diary screens to open. */
    val selectedDiary = MutableStateFlow<Diary?>(null)

    /**
     * InsertDiary's answer for the diary screen: null once the entry is saved, or the message of
     * the check that refused it.
     */
    val diaryAnswer = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    /**
     * The handler cannot suspend, so it uses tryEmit. The one-slot buffer lets this succeed while
     * a collector is slow, but a value emitted while nothing is subscribed is not kept.
     */
    private val diaryCheck = CoroutineExceptionHandler { _, e -> diaryAnswer.tryEmit(e.message) }

    /** InsertTask's answer, as diaryAnswer: null once the task is saved, or the message of the check that refused it. */
    val taskAnswer = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    /**
     * Same as diaryCheck, for task inserts.
     */
    private val taskCheck = CoroutineExceptionHandler { _, e -> taskAnswer.tryEmit(e.message) }

    /** The task that getTask found (a task entry of the calendar's diary tab), for the task screen to open. */
    val selectedTask = MutableStateFlow<Task?>(null)

    init {
        // Starts the categories subscription and loads tasks in TaskState's initial sorting order,
        // going through the same paths the UI events use.
        onEvent(TaskEvent.LoadCategories)
        onEvent(TaskEvent.SetSortingOrder(state.value.sortingOrder))

        diariesJob?.cancel()
        // Diaries always come in Custom descending order. That order is not stored in state and no
        // event changes it.
        val sortingOrder = SortingOrder.Custom(OrderType.Descending)
        diariesJob = diaryUseCases.getDiaries(sortingOrder)
            .onEach { diaries ->

                state.update {
                    it.copy(diaries = diaries)
                }

            }
            .launchIn(viewModelScope)

    }

    fun onEvent(event: TaskEvent) {
        when (event) {


            is TaskEvent.ChangeSortingOrder -> {
                // The same order kind and direction means nothing changed, so the task
                // subscription is not restarted. For example, Custom(Descending) to
                // Custom(Ascending) differs in direction and passes on to SetSortingOrder.
                if (
                    state.value.sortingOrder::class == event.sortingOrder::class &&
                    state.value.sortingOrder.orderType == event.sortingOrder.orderType
                ) return
                onEvent(TaskEvent.SetSortingOrder(event.sortingOrder))
            }

            is TaskEvent.SetSortingOrder -> {
                // Always trigger loading tasks when sorting order changes
                state.update { currentState ->
                    currentState.copy(sortingOrder = event.sortingOrder)
                }
                // Force reload of tasks with new sorting order
                tasksJob?.cancel()
                // Reads sortingOrder back from the state just updated, so the query runs with the
                // new order.
                tasksJob = taskUseCases.getTasksUseCase(state.value.sortingOrder)
                    .onEach { tasks ->
                        state.update {
                            it.copy(tasks = tasks)
                        }
                    }
                    .launchIn(viewModelScope)
            }
            is TaskEvent.UpdateTask -> {
                // updateTask suspends, so it needs a coroutine here.
                viewModelScope.launch() {
                    updateTask(event.task)
                }
            }
            TaskEvent.LoadCategories -> {
                categoriesJob?.cancel()
                categoriesJob = taskCategoryUseCases
                    .getCategories()
                    .onEach {
                        // The first category is "All": the tasks list's no-filter entry and the
                        // editor's "No category".
                        if (it.isEmpty()) insertCategory(MyApplication.getString(R.string.all))
                        state.update {
                            current->
                            current.copy(categories = it)
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is TaskEvent.InsertTask -> {
                viewModelScope.launch(taskCheck) {
                    val insertTask = taskUseCases.insertTask
                    val task = event.task
                    // isEmpty() lets whitespace-only titles through. The throw happens inside the
                    // launched coroutine; taskCheck hands its message to taskAnswer.
                    if (task.title.isEmpty()) {
                        throw InvalidInputException(MyApplication.getString(R.string.title_error))
                    }
                    // Only negative start times are refused; zero passes.
                    if (task.startTimestamp < 0L) {
                        throw InvalidInputException(MyApplication.getString(R.string.invalid_time_error))
                    }
                    // Saving happens only after both checks pass. The null on taskAnswer therefore
                    // follows only a save that did not throw.
                    insertTask.repository.insertTask(task)
                    WidgetRefresher.refresh(MyApplication.getContext(), refreshTasks = true)
                    taskAnswer.emit(null)
                }
            }

            is TaskEvent.InsertDiary -> {
                // Same pattern as InsertTask, using diaryCheck and diaryAnswer. Title, then body,
                // then timestamp are checked, so the first failing check's message is the one
                // reported.
                viewModelScope.launch(diaryCheck) {
                    val insertDiary = diaryUseCases.insertDiary
                    val diary = event.diary
                    if (diary.title.isEmpty()) {
                        throw InvalidInputException(MyApplication.getString(R.string.title_error))
                    }
                    if (diary.body.isEmpty()) {
                        throw InvalidInputException(MyApplication.getString(R.string.body_error))
                    }
                    if (diary.timestamp < 0L) {
                        throw InvalidInputException(MyApplication.getString(R.string.invalid_time_error))
                    }
                    insertDiary.repository.insertDiary(diary)
                    // refreshTasks is false because only the diary data changed.
                    WidgetRefresher.refresh(MyApplication.getContext(), refreshTasks = false)
                    diaryAnswer.emit(null)
                }
            }


            else -> {

            }


        }
    }

     /**
      * Public and suspending, so callers outside onEvent must supply their own coroutine.
      * UpdateTask wraps it in viewModelScope.
      */
     suspend fun updateTask(task: Task) {
        taskUseCases.updateTask.execute(task)
        WidgetRefresher.refresh(MyApplication.getContext(), refreshTasks = true)
    }

    /**
     * Deletes the row, then turns off its alarms using the task's own id, times, repeat settings
     * and sounds, then refreshes the widgets.
     */
    suspend fun deleteTask(task: Task) {
        taskUseCases.updateTask.repository.deleteTask(task)
        // isEnabled = false cancels the task's start and end alarms.
        with(AlarmUtils) {
            MyApplication.getContext().setReminderAlarm(
                task.taskId, task.title, task.startTimestamp, task.endTimestamp, task.repeatTask,
                task.repeatTaskSpecificDay, isEnabled = false, task.reminderSound, task.alarmSound
            )
        }
        WidgetRefresher.refresh(MyApplication.getContext(), refreshTasks = true)
    }

    fun setSelectedDiary(diary: Diary) {
        selectedDiary.value = diary
    }

    /**
     * Used by LoadCategories for the "All" entry; categoryName is the only field set.
     */
    suspend fun insertCategory(name: String) {
        taskCategoryUseCases.getCategories.repository.insertTaskCategory(TaskCategory(categoryName = name))
    }

    /** Looks the task up by its id; a task that is found goes to selectedTask. */
    fun getTask(id: Long) {
        // The lookup runs in viewModelScope, so the result lands on selectedTask later. Read it by
        // collecting selectedTask, not right after this call returns.
        viewModelScope.launch {
            selectedTask.value = taskUseCases.insertTask.repository.getTaskById(id)
        }
    }

}
