package com.zalrorio.bizcardreader.todo_diary.task.domain.utils

/** Task.repeatTask values; None is -1, the Task default. */
sealed class RepeatTaskType(val value: Int) {
    object None : RepeatTaskType(-1)
    object Daily : RepeatTaskType(0)
    object Weekly : RepeatTaskType(1)
    object Monthly : RepeatTaskType(2)
}
