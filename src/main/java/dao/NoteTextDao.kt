/*
 * Room access to note_text: a live list, a lookup by id, per-row writes, and whole-table clear and
 * refill for backup. Inserts replace on a key conflict, and update and delete match the row by
 * primary key.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteTextDao {

    /**
     * Changes the row with the same primary key. If no row matches, nothing changes.
     */
    @Update
    suspend fun updateNoteText(noteText: NoteText)

    /**
     * Re-emits the full list whenever note_text changes.
     */
    @Query("SELECT * FROM note_text")
    fun getAllNoteTexts(): Flow<List<NoteText>>

    /**
     * Returns null when no row has this noteTextId.
     */
    @Query("SELECT * FROM note_text WHERE noteTextId = :id")
    suspend fun getNoteTextById(id: Long): NoteText?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNoteText(noteText: NoteText): Long

    /**
     * Matches the row by primary key. If no row matches, nothing is deleted.
     */
    @Delete
    suspend fun deleteNoteText(noteText: NoteText)

    /** The whole table, for the cloud backup. */
    @Query("SELECT * FROM note_text")
    fun observeAll(): Flow<List<NoteText>>

    @Query("DELETE FROM note_text")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<NoteText>)
}
