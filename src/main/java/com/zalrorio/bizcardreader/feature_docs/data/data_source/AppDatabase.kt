/*
 * Declares the Room schema: the task, diary, note, document and fax entities at version 1, with no
 * schema export. Each abstract method returns a DAO that Room implements. The fax entity has a
 * table but no accessor here.
 */
package com.zalrorio.bizcardreader.feature_docs.data.data_source

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import dao.DiaryDao
import dao.DocumentDao
import dao.NoteChecklistDao
import dao.NoteChecklistItemDao
import dao.NoteTextDao
import dao.SubTasksDao
import dao.TaskCategoryDao
import dao.TasksDao
import entity.FaxEntity

/**
 * The app's one Room database. The fax table is read and written by the hand-written
 * dravirio.dao.FaxDocumentDaoImpl, built on this database.
 */
@Database(
    entities = [
        Task::class, SubTask::class, TaskCategory::class, Diary::class, NoteText::class,
        NoteChecklist::class, NoteChecklistItem::class, Document::class, DocumentGroup::class,
        FaxEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Room generates this subclass. Changing any entity's columns without raising version and adding a
 * migration makes opening an existing database fail.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun taskDao(): TasksDao
    abstract fun subTaskDao(): SubTasksDao
    abstract fun taskCategoryDao(): TaskCategoryDao
    abstract fun diaryDao(): DiaryDao
    abstract fun noteTextDao(): NoteTextDao
    abstract fun noteChecklistDao(): NoteChecklistDao
    abstract fun noteChecklistItemDao(): NoteChecklistItemDao
    /**
     * This one DAO serves both documents and document groups.
     */
    abstract fun documentDao(): DocumentDao

    companion object {
        /**
         * The database's file name.
         */
        const val DATABASE_NAME = "app_database"
    }
}
