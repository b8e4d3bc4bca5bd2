/*
 * The requests a to-do screen can send, one type for each request. The data classes carry a task,
 * a diary or a sorting order, and LoadCategories carries nothing. Two data-class events with equal
 * payloads compare as equal.
 */
package com.zalrorio.bizcardreader.todo_diary.task.presentation

import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder

/** What the to-do screens ask of MainViewModel. */
sealed class TaskEvent {
    object LoadCategories : TaskEvent()
    data class SetSortingOrder(val sortingOrder: SortingOrder) : TaskEvent()
    data class ChangeSortingOrder(val sortingOrder: SortingOrder) : TaskEvent()
    data class UpdateTask(val task: Task) : TaskEvent()
    data class InsertTask(val task: Task) : TaskEvent()
    data class InsertDiary(val diary: Diary) : TaskEvent()
}
