package notes

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem
import kotlinx.coroutines.flow.Flow

/** The checklists and their items (app.repository.NoteChecklistRepositoryImpl). */
interface NoteChecklistRepository {
    suspend fun insertChecklistItem(noteChecklistItem: NoteChecklistItem): Long
    suspend fun updateChecklist(noteChecklist: NoteChecklist)
    suspend fun insertChecklist(noteChecklist: NoteChecklist): Long
    suspend fun getChecklistById(id: Long): NoteChecklist?
    suspend fun deleteChecklistItem(id: Long)
    fun getAllChecklists(): Flow<List<NoteChecklist>>
    fun getChecklistItems(noteId: Long): Flow<List<NoteChecklistItem>>
    suspend fun updateChecklistList(checklistId: Long)
}
