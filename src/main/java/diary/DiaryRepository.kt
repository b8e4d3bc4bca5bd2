/*
 * Declares the diary storage calls that the diary use cases depend on. getAllDiaries is the only
 * stream; the other calls are one-shot suspend functions.
 */
package diary

import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import kotlinx.coroutines.flow.Flow

/** The diary entries (app.repository.DiaryRepositoryImpl over DiaryDao). */
interface DiaryRepository {
    /**
     * Returns null when no entry has this id.
     */
    suspend fun getDiaryById(id: Long): Diary?
    fun getAllDiaries(): Flow<List<Diary>>
    /**
     * Returns the row id of the stored entry.
     */
    suspend fun insertDiary(diary: Diary): Long
    suspend fun updateDiary(diary: Diary)
    suspend fun deleteDiary(diary: Diary)
}
