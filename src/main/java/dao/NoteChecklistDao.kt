/*
 * Room access to note_checklist, with whole-table operations for backup. It also has a query that
 * recomputes each checklist's allChecklistItemCompleted flag from its rows in note_checklist_item.
 * That flag is stored, not computed on read, so it only follows item changes when
 * updateChecklistList is called after them.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import kotlinx.coroutines.flow.Flow

/**
 * Both inserts here replace on a key conflict.
 */
@Dao
interface NoteChecklistDao {

    @Update
    suspend fun updateChecklist(noteChecklist: NoteChecklist)

    /**
     * Returns the row id of the inserted or replaced checklist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChecklist(noteChecklist: NoteChecklist): Long

    /**
     * Returns null when no checklist has this id.
     */
    @Query("SELECT * FROM note_checklist WHERE checklistId = :id")
    suspend fun getChecklistById(id: Long): NoteChecklist?

    @Query("SELECT * FROM note_checklist")
    fun getAllChecklists(): Flow<List<NoteChecklist>>

    /** Marks the checklist completed when it has items and none of them is open. */
    @Query(
        "UPDATE note_checklist SET allChecklistItemCompleted = " +
            "(EXISTS (SELECT 1 FROM note_checklist_item WHERE checklistId = :checklistId) AND " +
            "NOT EXISTS (SELECT 1 FROM note_checklist_item WHERE checklistId = :checklistId AND completed = 0)) " +
            "WHERE checklistId = :checklistId"
    )
    /**
     * Worked values: items completed 1, 1 give 1; items 1, 0 give 0; no items give 0, because the
     * first EXISTS is false.
     */
    suspend fun updateChecklistList(checklistId: Long)

    /** The whole table, for the cloud backup. */
    @Query("SELECT * FROM note_checklist")
    fun observeAll(): Flow<List<NoteChecklist>>

    @Query("DELETE FROM note_checklist")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<NoteChecklist>)
}
