package app.repository;

import checklist.ChecklistItemInsertContinuation;

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist;
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem;

import dao.NoteChecklistDao;
import dao.NoteChecklistItemDao;

import java.util.List;

import notes.NoteChecklistRepository;

import qp.t_2;

import up.d_2;

import vp.a_2;

import qq.c_2;

/**
 * Each method calls exactly one of the two DAOs. Nothing here ties a checklist write to its items,
 * so item changes must be made separately.
 */
public final class NoteChecklistRepositoryImpl implements NoteChecklistRepository {

    public final NoteChecklistDao noteChecklistDao;

    public final NoteChecklistItemDao noteChecklistItemDao;

    public NoteChecklistRepositoryImpl(NoteChecklistDao noteChecklistDao, NoteChecklistItemDao noteChecklistItemDao) {
        this.noteChecklistDao = noteChecklistDao;
        this.noteChecklistItemDao = noteChecklistItemDao;
    }

    @Override
    public Object insertChecklistItem(NoteChecklistItem noteChecklistItem, ChecklistItemInsertContinuation continuation) {
        // This method takes its own continuation type rather than a d_2. The DAO result, including
        // the new item's value, is passed back unchanged.
        return this.noteChecklistItemDao.insertChecklistItem(noteChecklistItem, continuation);
    }

    @Override
    public Object updateChecklist(NoteChecklist noteChecklist, d_2<? super t_2> continuation) {
        Object result = this.noteChecklistDao.updateChecklist(noteChecklist, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public Object insertChecklist(NoteChecklist noteChecklist, d_2<? super Long> continuation) {
        return this.noteChecklistDao.insertChecklist(noteChecklist, continuation);
    }

    @Override
    public Object getChecklistById(long id, d_2<? super NoteChecklist> continuation) {
        return this.noteChecklistDao.getChecklistById(id, continuation);
    }

    @Override
    public Object deleteChecklistItem(long id, d_2<? super t_2> continuation) {
        Object result = this.noteChecklistItemDao.deleteChecklistItem(id, continuation);
        // Removes a single item by id and leaves its checklist untouched. A finished call yields
        // Unit.
        return result == a_2.COROUTINE_SUSPENDED ? result : t_2.a;
    }

    @Override
    public c_2<List<NoteChecklist>> getAllChecklists() {
        return this.noteChecklistDao.getAllChecklists();
    }

    @Override
    public c_2<List<NoteChecklistItem>> getChecklistItems(long noteId) {
        // Items are selected by the owning note's id. The stream comes straight from the item DAO.
        return this.noteChecklistItemDao.getChecklistItems(noteId);
    }
}
