package notes

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import kotlinx.coroutines.flow.Flow

/** The text notes (app.repository.NoteTextRepositoryImpl over NoteTextDao). */
interface NoteTextRepository {
    suspend fun updateNoteText(noteText: NoteText)
    fun getAllNoteTexts(): Flow<List<NoteText>>
    suspend fun getNoteTextById(id: Long): NoteText?
    suspend fun insertNoteText(noteText: NoteText): Long
    suspend fun deleteNoteText(noteText: NoteText)
}
