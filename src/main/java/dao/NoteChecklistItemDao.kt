/*
 * Room access to note_checklist_item: insert, delete by id, a live list per checklist, and
 * whole-table operations for backup. None of these queries touch note_checklist, so the parent's
 * completion flag is not changed by them.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteChecklistItemDao {

    /**
     * Returns the row id. An item with an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChecklistItem(noteChecklistItem: NoteChecklistItem): Long

    /**
     * Deletes by id. An id with no row deletes nothing.
     */
    @Query("DELETE FROM note_checklist_item WHERE checklistItemId = :id")
    suspend fun deleteChecklistItem(id: Long)

    /** The items of one checklist, selected by the owning note id. */
    @Query("SELECT * FROM note_checklist_item WHERE checklistId = :noteId")
    fun getChecklistItems(noteId: Long): Flow<List<NoteChecklistItem>>

    /** The whole table, for the cloud backup. */
    @Query("SELECT * FROM note_checklist_item")
    fun observeAll(): Flow<List<NoteChecklistItem>>

    /**
     * Clears every item row. insertAll refills the table, overwriting rows whose key already
     * exists.
     */
    @Query("DELETE FROM note_checklist_item")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<NoteChecklistItem>)
}
