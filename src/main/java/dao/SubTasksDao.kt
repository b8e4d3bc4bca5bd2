package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import kotlinx.coroutines.flow.Flow

@Dao
interface SubTasksDao {

    /** The subtasks of one task, selected by the parent task id. */
    @Query("SELECT * FROM subtask WHERE taskId = :taskId")
    fun getSubTasks(taskId: Long): Flow<List<SubTask>>

    @Query("DELETE FROM subtask WHERE subTaskId = :id")
    suspend fun deleteSubTask(id: Long)

    @Update
    suspend fun updateSubTask(subTask: SubTask)

    /** The whole table, for the cloud backup. */
    @Query("SELECT * FROM subtask")
    fun observeAll(): Flow<List<SubTask>>

    @Query("DELETE FROM subtask")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<SubTask>)
}
