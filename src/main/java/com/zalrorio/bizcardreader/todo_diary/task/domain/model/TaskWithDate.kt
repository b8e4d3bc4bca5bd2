/*
 * Plain holder of a titled group of tasks and whether its list is shown.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.model

import androidx.annotation.Keep

@Keep
data class TaskWithDate(
    val title: String = "",
    val listShowing: Boolean = true,
    val tasksList: List<Task> = emptyList()
)
