/*
 * Lets the user write a text note. prepareData applies the stored theme. setupViews tints the
 * toolbar and either loads the note whose id comes in the "note_text" extra or dates a new note
 * with the current time. onReady attaches the back and save click listeners. The view model is
 * created lazily from the activity's own store, factory and extras, and noteId and timestamp hold
 * the state that setupViews leaves for the rest of the activity.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text

import androidx.lifecycle.ViewModelLazy

import app.editor.ActionClickListener
import app.ui.base.BaseActivity
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import ui.binding.ActivityCreateNoteTextBinding
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.NotesViewModel
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.getAppTheme
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint

import androidx.core.content.ContextCompat

import kotlinx.coroutines.flow.first

import kotlinx.coroutines.launch

import utils.getAccentColor

import actions.SaveClickListener

@AndroidEntryPoint(BaseActivity::class)
class CreateNoteTextActivity : Hilt_CreateNoteTextActivity<ActivityCreateNoteTextBinding>(
    InflaterFunction) {

    companion object {
        private const val DEFAULT_ID = 0
    }


    val viewModel: NotesViewModel by ViewModelLazy(
        NotesViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(this),
    )

    var noteId: Long = 0L

    var timestamp: Long = 0L
    var note: NoteText? = null


    override suspend fun prepareData() {
        // first() suspends until the theme setting emits once, and then takes only that value.
        changeAppTheme(this, getAppTheme(viewModel.todoSettingsRepository.getTodoAppTheme().first() ?: ""))
    }


    override fun setupObservers() {

    }

    override val navHostViewId: Int? = null

    fun getMenuId(): Int? {
        return null
    }



    override fun setupViews() {
        //Toolbar color
        val toolbarColor = getAccentColor(this)
        binding!!.toolbar.navigationIcon?.setTintList(
            ContextCompat.getColorStateList(this, toolbarColor)!!
        )


        if (intent != null && intent.hasExtra("note_text")) {
            // hasExtra was checked first, so DEFAULT_ID comes back only when the extra is not a
            // long.
            noteId = intent.getLongExtra("note_text", DEFAULT_ID.toLong())

            // Load the stored note and fill in its fields
            lifecycleScope.launch {
                // The lookup runs in a coroutine, so the fields fill in after setupViews has
                // returned; if no note matches, nothing is set and timestamp stays 0.
                viewModel.noteTextUseCases.getNoteTextById.repository.getNoteTextById(noteId)?.also { note ->
                    binding!!.titleEditText.setText(note.title)
                    binding!!.bodyEditText.setText(note.body)
                    timestamp = note.timestamp
                    val date= DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", timestamp)
                    binding!!. dateTextView.text =  date
                }

            }
        }else {
            // A new note is stamped and shown with the current time, in the same pattern as a
            // loaded one.
            timestamp = System.currentTimeMillis()
            val date= DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", timestamp)
            binding!!. dateTextView.text =  date
        }
    }
    override fun onReady() {
        binding!!.toolbar.setNavigationOnClickListener(ActionClickListener(this, 4))
        binding!!.saveButton.setOnClickListener(SaveClickListener(this))
    }




}
