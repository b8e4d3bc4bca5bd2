package usecases

import notes.NoteChecklistRepository

/** The checklist jobs; the screens call the repository of each. */
class NoteChecklistUseCases(
    val getAllNoteChecklist: NoteChecklistUseCase,
    val addNewNoteChecklist: NoteChecklistUseCase,
    val updateChecklistList: NoteChecklistUseCase,
    val getNoteChecklist: NoteChecklistUseCase,
    val getChecklistItems: NoteChecklistUseCase,
)

class NoteChecklistUseCase(val repository: NoteChecklistRepository)
