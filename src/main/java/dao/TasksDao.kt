/*
 * Room access to task: per-row writes, a lookup by id, live streams of all, open or completed
 * tasks, and whole-table operations for backup. Inserts replace on a key conflict.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import kotlinx.coroutines.flow.Flow

@Dao
interface TasksDao {

    /**
     * Matches the row by primary key. If no row matches, nothing is deleted.
     */
    @Delete
    suspend fun deleteTask(task: Task)

    @Query("SELECT * FROM task")
    fun getAllTasks(): Flow<List<Task>>

    /**
     * Returns the row id of the inserted or replaced task.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTask(task: Task): Long

    @Update
    suspend fun updateTask(task: Task)

    /**
     * completed is stored as 0 or 1. This stream holds the open tasks, and the next one holds the
     * completed tasks.
     */
    @Query("SELECT * FROM task WHERE completed = 0")
    fun getActiveTasks(): Flow<List<Task>>

    @Query("SELECT * FROM task WHERE completed = 1")
    fun getCompletedTasks(): Flow<List<Task>>

    /**
     * Returns null when no task has this id.
     */
    @Query("SELECT * FROM task WHERE taskId = :id")
    suspend fun getTaskById(id: Long): Task?

    /** The whole table, for the cloud backup. */
    @Query("SELECT * FROM task")
    fun observeAll(): Flow<List<Task>>

    @Query("DELETE FROM task")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Task>)
}
