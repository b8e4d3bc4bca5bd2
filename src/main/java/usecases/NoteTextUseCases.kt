package usecases

import notes.NoteTextRepository

/** The text-note jobs; the screens call the repository of each. */
class NoteTextUseCases(
    val getAllNoteText: NoteTextUseCase,
    val addNewNoteText: NoteTextUseCase,
    val updateNoteText: NoteTextUseCase,
    val getNoteTextById: NoteTextUseCase,
)

class NoteTextUseCase(val repository: NoteTextRepository)
