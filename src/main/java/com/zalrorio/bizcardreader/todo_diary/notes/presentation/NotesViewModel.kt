/*
 * Keeps the notes screen's state in step with stored notes and saves new ones. On creation it
 * collects two repository flows, each replacing only its own list in the shared NotesState. Save
 * events are checked and written in coroutines on viewModelScope; success sends null on
 * saveAnswer, and any exception from a save sends its message there through saveCheck.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrorio.bizcardreader.MyApplication

import exceptions.ValidationException

import usecases.NoteChecklistUseCases
import usecases.NoteTextUseCases

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

import app.data.sync.TodoSettingsRepository
import widget.WidgetRefresher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class NotesViewModel @Inject constructor(
    val noteTextUseCases: NoteTextUseCases,
    val noteChecklistUseCases: NoteChecklistUseCases,
    val todoSettingsRepository: TodoSettingsRepository
) : ViewModel() {

    private var noteTextJob: Job? = null
    private var noteChecklistJob: Job? = null

    /**
     * Changed only by the init collectors, each through update and copy, so a new checklist list
     * never drops the text notes and vice versa.
     */
    private val _notesState : MutableStateFlow<NotesState> = MutableStateFlow(NotesState())
    val notesState: StateFlow<NotesState> = _notesState

    /**
     * SaveNoteText's and SaveChecklist's answer for the screen: null once the note is saved, or the
     * message of the check that refused it.
     */
    val saveAnswer = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    /**
     * A failed check or a failing insert or refresh ends that save coroutine here, before the
     * success emit. tryEmit never suspends, so with no collector or a full one-slot buffer the
     * message is lost.
     */
    private val saveCheck = CoroutineExceptionHandler { _, e -> saveAnswer.tryEmit(e.message) }

    init {
        noteTextJob?.cancel()
        // Every emission replaces allNoteText whole, e.g. [A] then [A, B] leaves [A, B].
        noteTextJob = noteTextUseCases.getAllNoteText.repository.getAllNoteTexts()
            .onEach { noteTexts ->
                _notesState.update { it.copy(
                    allNoteText = noteTexts
                ) }
            }
            .launchIn(viewModelScope)
        noteChecklistJob?.cancel()
        noteChecklistJob = noteChecklistUseCases.getAllNoteChecklist.repository.getAllChecklists()
            .onEach { noteChecklists ->
                _notesState.update { it.copy(
                    allNoteChecklist = noteChecklists
                ) }
            }
            .launchIn(viewModelScope)
    }
    /**
     * Returns at once; the outcome of a save appears only later on saveAnswer.
     */
    fun onEvent(event: NotesEvent) {
        when(event) {
            is NotesEvent.SaveNoteText -> {
                viewModelScope.launch(saveCheck) {
                    val noteText = event.noteText
                    // isEmpty refuses only a zero-length title; a title of spaces passes.
                    if (noteText.title.isEmpty()) {
                        throw ValidationException(MyApplication.getString(R.string.title_error))
                    }
                    // A timestamp of 0 passes, -1 is refused.
                    if (noteText.timestamp < 0L) {
                        throw ValidationException(MyApplication.getString(R.string.invalid_time_error))
                    }
                    noteTextUseCases.addNewNoteText.repository.insertNoteText(noteText)
                    WidgetRefresher.refresh(MyApplication.getContext(),false)
                    // emit suspends while the buffer is full instead of dropping the success
                    // answer.
                    saveAnswer.emit(null)
                }
            }

            is NotesEvent.SaveChecklist -> {
                viewModelScope.launch(saveCheck) {
                    val noteChecklist = event.noteChecklist
                    if (noteChecklist.title.isEmpty()) {
                        throw ValidationException(MyApplication.getString(R.string.title_error))
                    }
                    if (noteChecklist.timestamp < 0L) {
                        throw ValidationException(MyApplication.getString(R.string.invalid_time_error))
                    }
                    noteChecklistUseCases.addNewNoteChecklist.repository.insertChecklist(noteChecklist)
                    // Runs only after the insert returns, with the checklistId carried by the
                    // event.
                    noteChecklistUseCases.updateChecklistList.repository.updateChecklistList(event.noteChecklist.checklistId)
                    WidgetRefresher.refresh(MyApplication.getContext(),false)
                    saveAnswer.emit(null)
                }
            }
        }
    }
}
