/*
 * Lists every text note and opens the note editor. The button starts a new note, and a row tap
 * opens an existing one by passing its id. Rows come from NotesViewModel's notesState.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.text

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BindingFragment
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.NotesViewModel
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text.CreateNoteTextActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentNoteTextBinding

/** The text notes page: every note, newest state from NotesViewModel; the button writes a new one. */
@AndroidEntryPoint(BindingFragment::class)
class NoteTextFragment : Hilt_NoteTextFragment<FragmentNoteTextBinding>(
    { inflater, parent, _ -> FragmentNoteTextBinding(null, inflater.inflate(R.layout.fragment_note_text, parent, false)) }),
    NoteTextAdapter.Listener {

    // Scoped to this page fragment, separate from the NotesViewModel that the checklist page
    // holds.
    private val viewModel: NotesViewModel by viewModels()

    override fun initViews() {
        val adapter = NoteTextAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.fab.setOnClickListener { startActivity(Intent(requireContext(), CreateNoteTextActivity::class.java)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the rows with allNoteText, for as long as the view's
            // lifecycle scope lives.
            viewModel.notesState.collect { adapter.submitList(it.allNoteText) }
        }
    }

    override fun onNoteClick(note: NoteText) {
        // CreateNoteTextActivity reads "note_text" for the note id; the button starts it without
        // one.
        startActivity(Intent(requireContext(), CreateNoteTextActivity::class.java).putExtra("note_text", note.noteTextId))
    }
}
