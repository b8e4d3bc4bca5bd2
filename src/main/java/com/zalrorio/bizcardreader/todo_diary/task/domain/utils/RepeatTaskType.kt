package com.zalrorio.bizcardreader.todo_diary.task.domain.utils

/** How a task repeats; value is what Task.repeatTask stores (-1: no repeat, as TaskItemBinding reads it). */
sealed class RepeatTaskType(val value: Int) {
    object None : RepeatTaskType(-1)
    object Daily : RepeatTaskType(0)
    object Weekly : RepeatTaskType(1)
    object Monthly : RepeatTaskType(2)
}
