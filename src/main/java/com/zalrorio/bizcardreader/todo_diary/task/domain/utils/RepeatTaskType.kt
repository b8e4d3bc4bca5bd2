package com.zalrorio.bizcardreader.todo_diary.task.domain.utils

<<<<<<< HEAD
/** How a task repeats; value is what Task.repeatTask stores (-1: no repeat, as TaskItemBinding reads it). */
=======
/** Task.repeatTask values; None is -1, the Task default. */
>>>>>>> todo
sealed class RepeatTaskType(val value: Int) {
    object None : RepeatTaskType(-1)
    object Daily : RepeatTaskType(0)
    object Weekly : RepeatTaskType(1)
    object Monthly : RepeatTaskType(2)
}
