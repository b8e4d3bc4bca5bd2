/*
 * Validates and saves the note from the create-text screen, then updates a settings value,
 * refreshes the widget and closes the screen. run() needs activity.note to be set, or !! throws. A
 * failed check throws ValidationException before any write, so none of the later steps run.
 */
package notes

import com.zalrorio.bizcardreader.MyApplication
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text.CreateNoteTextActivity
import exceptions.ValidationException
import navigation.NavigationUtils
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import kotlinx.coroutines.flow.firstOrNull
import widget.WidgetRefresher

class SaveNoteTextCoroutine(private val activity: CreateNoteTextActivity) {

    suspend fun run() {
        // Id 0 selects insert, and any other id updates the stored note. Both branches apply the
        // same empty-title and negative-timestamp checks.
        if (activity.noteId == 0L) {
            val viewModel = activity.viewModel
            val note = activity.note!!
            val addNoteText = viewModel.noteTextUseCases.addNewNoteText
            if (note.title.isEmpty()) {
                throw ValidationException(MyApplication.getString(R.string.title_error))
            }
            if (note.timestamp < 0L) {
                throw ValidationException(MyApplication.getString(R.string.invalid_time_error))
            }
            addNoteText.repository.insertNoteText(note)
        } else {
            val viewModel = activity.viewModel
            val note = activity.note!!
            val updateNoteText = viewModel.noteTextUseCases.updateNoteText
            if (note.title.isEmpty()) {
                throw ValidationException(MyApplication.getString(R.string.title_error))
            }
            if (note.timestamp < 0L) {
                throw ValidationException(MyApplication.getString(R.string.invalid_time_error))
            }
            updateNoteText.repository.updateNoteText(note)
        }
        // An empty flow yields 0, so archive gets 1 and home is opened below. A first value of 4
        // gives 5, with no home navigation.
        val maxOrder = activity.viewModel.todoSettingsRepository.getRemoteDao().firstOrNull() ?: 0

        activity.viewModel.todoSettingsRepository.archive(maxOrder + 1)

        if (maxOrder == 0) {
            NavigationUtils.openHome(activity)
        }
        WidgetRefresher.refresh(MyApplication.getContext(), false)
        activity.finish()
    }

}
