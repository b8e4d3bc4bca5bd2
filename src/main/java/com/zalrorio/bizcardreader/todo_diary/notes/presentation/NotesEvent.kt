/*
 * Events the notes screens send to NotesViewModel.onEvent, one for each kind of note to save.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText

/** What the notes screens ask NotesViewModel.onEvent to do. */
sealed class NotesEvent {
    /**
     * Carries the text note to save.
     */
    data class SaveNoteText(val noteText: NoteText) : NotesEvent()
    /**
     * Carries the checklist to save.
     */
    data class SaveChecklist(val noteChecklist: NoteChecklist) : NotesEvent()
}
