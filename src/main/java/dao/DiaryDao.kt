/*
 * Room access to the diary table: lookups by id, a live stream of all rows, per-row writes, and
 * whole-table clear and refill for backup. Both insert methods replace on a key conflict, so
 * inserting a diary whose id already exists overwrites that row.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import kotlinx.coroutines.flow.Flow

@Dao
interface DiaryDao {

    /**
     * Returns null when no row has this diaryId.
     */
    @Query("SELECT * FROM diary WHERE diaryId = :id")
    suspend fun getDiaryById(id: Long): Diary?

    @Query("SELECT * FROM diary")
    fun getAllDiaries(): Flow<List<Diary>>

    /**
     * Returns the row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDiary(diary: Diary): Long

    @Update
    suspend fun updateDiary(diary: Diary)

    /**
     * Room matches the row by primary key. If no row matches, nothing is deleted.
     */
    @Delete
    suspend fun deleteDiary(diary: Diary)

    /** The whole table, for the cloud backup. */
    @Query("SELECT * FROM diary")
    fun observeAll(): Flow<List<Diary>>

    /**
     * Clears every diary row. insertAll refills the table from a list.
     */
    @Query("DELETE FROM diary")
    suspend fun deleteAll()

    /**
     * Rows whose key already exists are overwritten, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Diary>)
}
