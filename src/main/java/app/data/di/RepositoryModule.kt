/*
 * Binds each to-do, notes and diary repository interface to its Room implementation as an app-wide
 * singleton. The use-case bundles have no scope, so each injection gets fresh use-case objects
 * over the same repository. Task, subtask and category use cases all share the one TaskRepository.
 */
package app.data.di

import app.repository.DiaryRepositoryImpl
import app.repository.NoteChecklistRepositoryImpl
import app.repository.NoteTextRepositoryImpl
import app.repository.TaskRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dao.DiaryDao
import dao.NoteChecklistDao
import dao.NoteChecklistItemDao
import dao.NoteTextDao
import dao.SubTasksDao
import dao.TaskCategoryDao
import dao.TasksDao
import diary.DiaryRepository
import diary.usecase.DiaryUseCases
import diary.usecase.GetDiaries
import diary.usecase.InsertDiary
import usecases.NoteChecklistUseCase
import usecases.NoteChecklistUseCases
import usecases.NoteTextUseCase
import usecases.NoteTextUseCases
import javax.inject.Singleton
import notes.NoteChecklistRepository
import notes.NoteTextRepository
import tasks.TaskRepository
import usecases.GetCategories
import usecases.GetTasksUseCase
import usecases.InsertTask
import usecases.SubTaskUseCases
import usecases.TaskCategoryUseCases
import usecases.TaskUseCases
import usecases.UpdateTask

/**
 * The Room repositories and the use cases that the to-do, notes and diary view models take.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideTaskRepository(tasksDao: TasksDao, taskCategoryDao: TaskCategoryDao, subTasksDao: SubTasksDao): TaskRepository =
        TaskRepositoryImpl(tasksDao, taskCategoryDao, subTasksDao)

    @Provides
    @Singleton
    fun provideDiaryRepository(diaryDao: DiaryDao): DiaryRepository = DiaryRepositoryImpl(diaryDao)

    @Provides
    @Singleton
    fun provideNoteTextRepository(noteTextDao: NoteTextDao): NoteTextRepository = NoteTextRepositoryImpl(noteTextDao)

    /**
     * The checklist repository needs two DAOs: one for the checklists and one for their items.
     */
    @Provides
    @Singleton
    fun provideNoteChecklistRepository(
        noteChecklistDao: NoteChecklistDao,
        noteChecklistItemDao: NoteChecklistItemDao,
    ): NoteChecklistRepository = NoteChecklistRepositoryImpl(noteChecklistDao, noteChecklistItemDao)

    /**
     * Wraps the repository three times: as the reader, the inserter and the updater of tasks.
     */
    @Provides
    fun provideTaskUseCases(repository: TaskRepository) =
        TaskUseCases(GetTasksUseCase(repository), InsertTask(repository), UpdateTask(repository))

    /**
     * Unlike the other bundles, this takes the repository itself instead of separate use-case
     * objects.
     */
    @Provides
    fun provideSubTaskUseCases(repository: TaskRepository) = SubTaskUseCases(repository)

    @Provides
    fun provideTaskCategoryUseCases(repository: TaskRepository) = TaskCategoryUseCases(GetCategories(repository))

    @Provides
    fun provideDiaryUseCases(repository: DiaryRepository) =
        DiaryUseCases(GetDiaries(repository), InsertDiary(repository))

    @Provides
    fun provideNoteTextUseCases(repository: NoteTextRepository): NoteTextUseCases {
        // A single NoteTextUseCase object fills all four slots of NoteTextUseCases, so it must
        // match each slot's type. Every slot is therefore the same instance.
        val useCase = NoteTextUseCase(repository)
        return NoteTextUseCases(useCase, useCase, useCase, useCase)
    }

    @Provides
    fun provideNoteChecklistUseCases(repository: NoteChecklistRepository): NoteChecklistUseCases {
        // As with the text notes, one object fills all five checklist slots.
        val useCase = NoteChecklistUseCase(repository)
        return NoteChecklistUseCases(useCase, useCase, useCase, useCase, useCase)
    }
}
