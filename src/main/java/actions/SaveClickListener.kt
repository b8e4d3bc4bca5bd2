/*
 * Builds a NoteText from the editor's title and body, keeping the activity's existing note id and
 * timestamp, and stores it in activity.note before starting the save. The save needs it there
 * because SaveNoteTextCoroutine receives only the activity. The save runs in the activity's
 * lifecycle scope, so it is cancelled if the activity is destroyed. Only a ValidationException is
 * caught here, and its message becomes the title field's error.
 */
package actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import exceptions.ValidationException
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text.CreateNoteTextActivity
import kotlinx.coroutines.launch
import notes.SaveNoteTextCoroutine

/** The note editor's Save: the note from the fields goes through SaveNoteTextCoroutine; a refusal shows on the title. */
class SaveClickListener(private val activity: CreateNoteTextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if the activity has no binding. The catch block below uses this same captured
        // binding.
        val binding = activity.binding!!
        activity.note = NoteText(
            noteTextId = activity.noteId,
            title = binding.titleEditText.text.toString(),
            body = binding.bodyEditText.text.toString(),
            timestamp = activity.timestamp
        )
        activity.lifecycleScope.launch {
            try {
                SaveNoteTextCoroutine(activity).run()
            } catch (e: ValidationException) {
                binding.titleEditText.error = e.message
            }
        }
    }
}
