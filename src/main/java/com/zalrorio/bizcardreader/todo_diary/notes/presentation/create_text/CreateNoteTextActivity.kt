package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text

import androidx.lifecycle.ViewModelLazy

import app.ui.base.BaseActivity
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import ui.binding.ActivityCreateNoteTextBinding
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.NotesViewModel
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.getAppTheme
import com.zipoapps.premiumhelper.util.a0_2

import app.editor.ActionClickListener

import h0.a_2

import kotlinx.coroutines.flow.first

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import theme.ThemeColorUtils

import actions.SaveClickListener

class CreateNoteTextActivity : BaseActivity<ActivityCreateNoteTextBinding>(
    InflaterFunction) {

    companion object {
        /**
         * Fallback read by getLongExtra when the "note_text" extra is present but not stored as a
         * long.
         */
        private const val DEFAULT_ID = 0
    }


    private val viewModel: NotesViewModel by ViewModelLazy(
        NotesViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(this),
    )

    /**
     * Stays 0 unless the intent carries "note_text".
     */
    private var noteId: Long = 0L

    /**
     * Taken from the stored note when one is loaded, otherwise set to the current time in
     * setupViews.
     */
    private var timestamp: Long = 0L
    private var note: NoteText? = null


    override suspend fun prepareData() {
        changeAppTheme(this, getAppTheme(viewModel.todoSettingsRepository.getItemDao().first() ?: ""))
    }


    override fun setupObservers() {

    }

    override val navHostViewId: Int? = null

    fun getMenuId(): Int? {
        return null
    }



    override fun setupViews() {
        //Toolbar color
        val toolbarColor = ThemeColorUtils.getTintColorRes(this)
        binding!!.toolbar.navigationIcon?.setTintList(
            a_2.b(this, toolbarColor)!!
        )


        // The presence of the extra, not its value, selects the lookup path, so an id of 0 is
        // still looked up.
        if (intent != null && intent.hasExtra("note_text")) {
            noteId = intent.getLongExtra("note_text", DEFAULT_ID.toLong())

            // Load the stored note and fill in its fields
            a0_2.m(this).launch(Dispatchers.IO) {
                // When no note is found, the fields stay empty and timestamp stays 0.
                viewModel.noteTextUseCases.getNoteTextById.repository.getNoteTextById(noteId)?.also { note ->
                    binding!!.titleEditText.setText(note.title)
                    binding!!.bodyEditText.setText(note.body)
                    timestamp = note.timestamp
                    // Same pattern as the other branch, so both paths show the date alike.
                    val date= DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", timestamp)
                    binding!!. dateTextView.text =  date
                }

            }
        }else {
            // Current time in milliseconds since the epoch, formatted below.
            timestamp = System.currentTimeMillis()
            val date= DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", timestamp)
            binding!!. dateTextView.text =  date
        }
    }
    override fun onReady() {
        binding!!.toolbar.setNavigationOnClickListener(ActionClickListener(this))
        binding!!.saveButton.setOnClickListener(SaveClickListener(this))
    }




}
