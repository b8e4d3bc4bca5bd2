/*
 * Routes a click on a bound list row to the listener of whichever adapter created it, passing the
 * row's item. One class serves three adapters, and the constructor's kind value picks the branch;
 * this works because KeyAdapter, NoteTextAdapter and CompletedTasksAdapter all store an instance
 * here when they bind a row.
 */
package diary.lock;

import android.view.View;

import app.ui.base.BindingListAdapter;

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText;
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.text.NoteTextAdapter;
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task;

import kotlin.jvm.internal.Intrinsics;

import state.CompletedTasksAdapter;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Adapter that bound the row. onClick casts it to the type that kind selects.
     */
    public final BindingListAdapter owner;
    /**
     * Row position captured at bind time. Only the kind 0 branch forwards it.
     */
    public final int position;
    public final Object item;
    /**
     * Branch selector: 0 is the key grid, 1 is the note list, and any other value is the
     * completed-task list.
     */
    public final int kind;
    public ItemClickListener(BindingListAdapter owner, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 needs a KeyAdapter with a String item, and kind 1 needs a NoteTextAdapter with a
        // NoteText. Any other value needs a CompletedTasksAdapter with a Task. A mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                KeyAdapter keyAdapter = (KeyAdapter) owner;
                String item = (String) this.item;
                Intrinsics.checkNotNullParameter(keyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Passes both the position and the key text to the adapter's ItemUpdateListener.
                keyAdapter.itemClickListener.onItemUpdated(this.position, item);
                break;
            case 1:
                NoteTextAdapter noteAdapter = (NoteTextAdapter) owner;
                NoteText note = (NoteText) this.item;
                Intrinsics.checkNotNullParameter(noteAdapter, "this$0");
                Intrinsics.checkNotNullParameter(note, "$item");
                // Only the note is forwarded; the position is dropped.
                noteAdapter.getListener().onNoteClick(note);
                break;
            default:
                CompletedTasksAdapter taskAdapter = (CompletedTasksAdapter) owner;
                Task task = (Task) this.item;
                Intrinsics.checkNotNullParameter(taskAdapter, "this$0");
                Intrinsics.checkNotNullParameter(task, "$item");
                taskAdapter.getListener().onTaskClick(task);
                break;
        }
    }
}
