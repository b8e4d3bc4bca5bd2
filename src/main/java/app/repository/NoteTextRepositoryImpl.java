package app.repository;

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText;

import dao.NoteTextDao;

import java.util.List;

import notes.NoteTextRepository;

import qp.t_2;

import up.d_2;

import vp.a_2;

import qq.c_2;

/**
 * Forwards each call to NoteTextDao and keeps no state of its own.
 */
public final class NoteTextRepositoryImpl implements NoteTextRepository {

    public final NoteTextDao noteTextDao;

    public NoteTextRepositoryImpl(NoteTextDao noteTextDao) {
        this.noteTextDao = noteTextDao;
    }

    @Override
    public Object updateNoteText(NoteText noteText, d_2<? super t_2> continuation) {
        Object result = this.noteTextDao.updateNoteText(noteText, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public c_2<List<NoteText>> getAllNoteTexts() {
        return this.noteTextDao.getAllNoteTexts();
    }

    @Override
    public Object getNoteTextById(long id, d_2<? super NoteText> continuation) {
        return this.noteTextDao.getNoteTextById(id, continuation);
    }

    @Override
    public Object insertNoteText(NoteText noteText, d_2<? super Long> continuation) {
        // The DAO result is returned as is. A finished call yields the Long that the continuation
        // type declares.
        return this.noteTextDao.insertNoteText(noteText, continuation);
    }

    @Override
    public Object deleteNoteText(NoteText noteText, d_2<? super t_2> continuation) {
        Object result = this.noteTextDao.deleteNoteText(noteText, continuation);
        // A finished delete reports Unit, so callers cannot see any count the DAO returns.
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }
}
