/*
 * Handles taps on checklist rows by editing the activity's adapter directly. A check flips the
 * row's completed flag and a delete drops the row; each change goes into the adapter's items list
 * first and is then reported through the adapter's own update call.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_checklist

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem

internal class ChecklistItemClickListener(
    private val activity: CreateNoteChecklistActivity
) : ChecklistItemAdapter.ClickListener {

    override fun onItemChecked(position: Int, item: NoteChecklistItem) {
        // The row is replaced, not changed in place: for example, an item with completed false
        // becomes a new copy with completed true.
        val updated = item.copy(completed = !item.completed)
        activity.checklistItemListAdapter.items[position] = updated
        activity.checklistItemListAdapter.updateItem(position, updated)
    }

    override fun onItemDeleted(position: Int, item: NoteChecklistItem) {
        activity.checklistItemListAdapter.items.removeAt(position)
        activity.checklistItemListAdapter.removeItem(position)
    }
}
