/*
 * Forwards note text storage calls to one DAO without adding logic of its own. Lookups, inserts
 * and the list flow return the DAO's value as is. Update and delete turn a finished call into Unit
 * and hand the suspension marker back untouched.
 */
package app.repository;

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText;

import dao.NoteTextDao;

import java.util.List;

import notes.NoteTextRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class NoteTextRepositoryImpl implements NoteTextRepository {

    public final NoteTextDao noteTextDao;

    public NoteTextRepositoryImpl(NoteTextDao noteTextDao) {
        this.noteTextDao = noteTextDao;
    }

    @Override
    public Object updateNoteText(NoteText noteText, Continuation<? super Unit> continuation) {
        Object result = this.noteTextDao.updateNoteText(noteText, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow<List<NoteText>> getAllNoteTexts() {
        // Hands back the DAO's flow object itself; this class neither collects nor transforms it.
        return this.noteTextDao.getAllNoteTexts();
    }

    @Override
    public Object getNoteTextById(long id, Continuation<? super NoteText> continuation) {
        // Yields the found NoteText or the suspension marker, exactly as the DAO returns it.
        return this.noteTextDao.getNoteTextById(id, continuation);
    }

    @Override
    public Object insertNoteText(NoteText noteText, Continuation<? super Long> continuation) {
        return this.noteTextDao.insertNoteText(noteText, continuation);
    }

    @Override
    public Object deleteNoteText(NoteText noteText, Continuation<? super Unit> continuation) {
        Object result = this.noteTextDao.deleteNoteText(noteText, continuation);
        // Same mapping as updateNoteText: a suspension marker is passed on, and a finished call is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
