/*
 * Holds the text notes and checklists the notes screen shows; both lists start empty until
 * NotesViewModel's flows fill them.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation

import androidx.annotation.Keep

import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText

@Keep
data class NotesState(
    val allNoteText : List<NoteText> = emptyList(),
    val allNoteChecklist : List<NoteChecklist> = emptyList()
)
