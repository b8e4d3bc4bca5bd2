/*
 * Backs up seven local tables (tasks, diary, subtasks, task categories, text notes, checklists,
 * checklist items) to Drive and restores them. Backup reads one snapshot of each table, wraps it
 * in its list type, marshalls it, and hands all seven to uploadFilesToDrive. Restore takes keyed
 * entries from downloadFilesFromDrive, unmarshalls each with the CREATOR chosen by its key, and
 * rewrites that table. The database is the only state kept; the Drive client comes in with each
 * call.
 */
package app.drive.query

import app.data.sync.SyncDataSource
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.DiaryList
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItemList
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistList
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteTextList
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTaskList
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategoryList
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskList
import com.google.api.services.drive.Drive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import localaccount.LocalSignOut
import parcel.marshall
import parcel.unmarshall

class CloudSyncRepositoryImpl(val database: AppDatabase) : SyncDataSource {

    override suspend fun signOut(googleSignInClient: GoogleSignInClient) {
        // This only signs the client out (through the local account stand-in). await() suspends
        // until the sign-out task finishes, so callers can rely on it being done.
        LocalSignOut.signOut(googleSignInClient.applicationContext).await()
    }

    override suspend fun backUpToDrive(drive: Drive) {
        // first() takes the flow's current emission and stops collecting, so each table is read
        // once rather than observed. The seven reads run one after another with no shared
        // transaction opened here.
        val tasks = database.taskDao().observeAll().first()
        val tasksSer = TaskList(tasks).marshall()
        val diary = database.diaryDao().observeAll().first()
        val diarySer = DiaryList(diary).marshall()
        val subTask = database.subTaskDao().observeAll().first()
        val subTaskSer = SubTaskList(subTask).marshall()
        val taskCategory = database.taskCategoryDao().observeAll().first()
        val taskCategorySer = TaskCategoryList(taskCategory).marshall()

        val noteText = database.noteTextDao().observeAll().first()
        val noteTextSer = NoteTextList(noteText).marshall()
        val noteChecklist = database.noteChecklistDao().observeAll().first()
        val noteChecklistSer = NoteChecklistList(noteChecklist).marshall()
        val noteChecklistItem = database.noteChecklistItemDao().observeAll().first()
        val noteChecklistItemSer = NoteChecklistItemList(noteChecklistItem).marshall()

        // The serialized tables are passed by position, so this argument order must match
        // uploadFilesToDrive's parameter order.
        uploadFilesToDrive(drive, tasksSer, diarySer, subTaskSer, taskCategorySer, noteTextSer, noteChecklistSer, noteChecklistItemSer)
    }

    // Each non-empty downloaded table replaces the local rows of that table.
    override suspend fun restoreFromDrive(drive: Drive) {
        val list = downloadFilesFromDrive(drive)
        // When nothing was downloaded the method returns before touching any table, so local data
        // stays as it was.
        if(list.isEmpty()) return
        // Tables are restored in the order the downloaded entries iterate, not in a fixed order. A
        // key matching no branch falls through the when and is skipped.
        list.forEach { (key, value) ->
            when (key) {
                "task" -> {
                    // If unmarshall yields null or the list is empty, takeIf stops the chain. For
                    // example, a backed-up task list with 0 items leaves local tasks untouched
                    // instead of clearing them.
                    val entity = value.unmarshall(TaskList.CREATOR)
                    entity?.tasksList?.takeIf { it.isNotEmpty() }?.let { taskList ->
                        database.taskDao().deleteAll()
                        database.taskDao().insertAll(taskList)
                    }
                }
                "diary" -> {
                    val entity = value.unmarshall(DiaryList.CREATOR)
                    entity?.diaryList?.takeIf { it.isNotEmpty() }?.let { diaryList ->
                        database.diaryDao().deleteAll()
                        database.diaryDao().insertAll(diaryList)
                    }
                }
                "subtask" -> {
                    // Keys are matched exactly, so this entry must arrive as lowercase "subtask",
                    // unlike the camel-case keys of the other tables.
                    val entity = value.unmarshall(SubTaskList.CREATOR)
                    entity?.subTaskList?.takeIf { it.isNotEmpty() }?.let { subTaskList ->
                        database.subTaskDao().deleteAll()
                        database.subTaskDao().insertAll(subTaskList)
                    }
                }
                "taskCategory" -> {
                    val entity = value.unmarshall(TaskCategoryList.CREATOR)
                    entity?.taskCategoryList?.takeIf { it.isNotEmpty() }?.let { taskCategoryList ->
                        database.taskCategoryDao().deleteAll()
                        database.taskCategoryDao().insertAll(taskCategoryList)
                    }
                }
                "noteText" -> {
                    val entity = value.unmarshall(NoteTextList.CREATOR)
                    entity?.noteTextList?.takeIf { it.isNotEmpty() }?.let { noteTextList ->
                        database.noteTextDao().deleteAll()
                        database.noteTextDao().insertAll(noteTextList)
                    }
                }
                "noteChecklist" -> {
                    // Checklists and their items are separate entries, so a backup holding only
                    // one of them replaces only that table.
                    val entity = value.unmarshall(NoteChecklistList.CREATOR)
                    entity?.noteChecklistList?.takeIf { it.isNotEmpty() }?.let { noteChecklistList ->
                        database.noteChecklistDao().deleteAll()
                        database.noteChecklistDao().insertAll(noteChecklistList)
                    }
                }
                "noteChecklistItem" -> {
                    // Same null and empty guard as above: an empty item list keeps the local
                    // checklist items.
                    val entity = value.unmarshall(NoteChecklistItemList.CREATOR)
                    entity?.noteChecklistItemList?.takeIf { it.isNotEmpty() }?.let { noteChecklistItemList ->
                        database.noteChecklistItemDao().deleteAll()
                        database.noteChecklistItemDao().insertAll(noteChecklistItemList)
                    }
                }
            }
        }
    }
}
