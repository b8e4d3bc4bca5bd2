package com.zalrorio.bizcardreader.todo_diary.task.presentation

import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.OrderType
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder

/** The to-do data the screens show; subTasks are those of the task being edited. */
data class TaskState(
    val sortingOrder: SortingOrder = SortingOrder.Custom(OrderType.Descending),
    val tasks: List<Task> = emptyList(),
    val diaries: List<Diary> = emptyList(),
    val categories: List<TaskCategory> = emptyList(),
    val subTasks: List<SubTask> = emptyList(),
)
