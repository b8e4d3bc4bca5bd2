/*
 * Serves checklist notes from two DAOs, one for the checklists themselves and one for their items.
 * Checklist calls go to the first DAO and item calls to the second. No method touches both, so
 * this class does no coordination between them. Unit-returning calls map a finished DAO result to
 * Unit and pass the suspension marker through.
 */
package app.repository;

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist;
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem;

import dao.NoteChecklistDao;
import dao.NoteChecklistItemDao;

import java.util.List;

import notes.NoteChecklistRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class NoteChecklistRepositoryImpl implements NoteChecklistRepository {

    /**
     * Handles whole checklists: insert, update, lookup by id, the list flow and the id-only
     * update.
     */
    public final NoteChecklistDao noteChecklistDao;

    /**
     * Handles single items, which are read by note id and deleted by item id.
     */
    public final NoteChecklistItemDao noteChecklistItemDao;

    public NoteChecklistRepositoryImpl(NoteChecklistDao noteChecklistDao, NoteChecklistItemDao noteChecklistItemDao) {
        this.noteChecklistDao = noteChecklistDao;
        this.noteChecklistItemDao = noteChecklistItemDao;
    }

    @Override
    public Object insertChecklistItem(NoteChecklistItem noteChecklistItem, Continuation<? super Long> continuation) {
        // The DAO result, the new item's row id, is passed back unchanged.
        return this.noteChecklistItemDao.insertChecklistItem(noteChecklistItem, continuation);
    }

    @Override
    public Object updateChecklist(NoteChecklist noteChecklist, Continuation<? super Unit> continuation) {
        Object result = this.noteChecklistDao.updateChecklist(noteChecklist, continuation);
        // A suspended call hands back the suspension marker; a finished one yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object insertChecklist(NoteChecklist noteChecklist, Continuation<? super Long> continuation) {
        // Returns the DAO's Long result or the suspension marker, unchanged.
        return this.noteChecklistDao.insertChecklist(noteChecklist, continuation);
    }

    @Override
    public Object getChecklistById(long id, Continuation<? super NoteChecklist> continuation) {
        return this.noteChecklistDao.getChecklistById(id, continuation);
    }

    @Override
    public Object deleteChecklistItem(long id, Continuation<? super Unit> continuation) {
        // Deletes by id alone, so the caller does not need a loaded item object.
        Object result = this.noteChecklistItemDao.deleteChecklistItem(id, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow<List<NoteChecklist>> getAllChecklists() {
        return this.noteChecklistDao.getAllChecklists();
    }

    @Override
    public Flow<List<NoteChecklistItem>> getChecklistItems(long noteId) {
        // The note id is forwarded as is; the DAO query decides which items belong to it.
        return this.noteChecklistItemDao.getChecklistItems(noteId);
    }

    @Override
    public Object updateChecklistList(long checklistId, Continuation<? super Unit> continuation) {
        // Only the checklist id is sent; the DAO decides what gets changed for it.
        Object result = this.noteChecklistDao.updateChecklistList(checklistId, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
