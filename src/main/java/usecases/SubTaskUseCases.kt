package usecases

import tasks.TaskRepository

/** The subtask jobs; MainViewModel takes it and calls none of them yet. */
class SubTaskUseCases(val repository: TaskRepository)
