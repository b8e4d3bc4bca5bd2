/*
 * Room access to task_category: a live list, per-row writes, and whole-table operations for
 * backup. The select has no ORDER BY, so the query itself does not fix which category comes first.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskCategoryDao {

    @Query("SELECT * FROM task_category")
    fun getAllTaskCategories(): Flow<List<TaskCategory>>

    /**
     * Changes the row with the same primary key. If no row matches, nothing changes.
     */
    @Update
    suspend fun updateTaskCategory(taskCategory: TaskCategory)

    @Delete
    suspend fun deleteTaskCategory(taskCategory: TaskCategory)

    /**
     * Deletes by the id column alone, for callers that hold only the id and not the entity.
     */
    @Query("DELETE FROM task_category WHERE id = :id")
    suspend fun deleteTaskCategoryById(id: Long)

    /**
     * Returns the row id. A category with an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTaskCategory(taskCategory: TaskCategory): Long

    /** The whole table, for the cloud backup. */
    @Query("SELECT * FROM task_category")
    fun observeAll(): Flow<List<TaskCategory>>

    @Query("DELETE FROM task_category")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<TaskCategory>)
}
