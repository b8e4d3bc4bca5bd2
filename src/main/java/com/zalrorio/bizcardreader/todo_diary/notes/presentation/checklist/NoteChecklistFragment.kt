/*
 * Lists every checklist and opens the checklist editor. The button starts a new checklist, and a
 * row tap opens an existing one by passing its id. Rows come from NotesViewModel's notesState and
 * are re-submitted on each emission.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.checklist

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BindingFragment
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.NotesViewModel
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_checklist.CreateNoteChecklistActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentNoteChecklistBinding

/** The checklists page: every checklist from NotesViewModel; the button starts a new one. */
@AndroidEntryPoint(BindingFragment::class)
class NoteChecklistFragment : Hilt_NoteChecklistFragment<FragmentNoteChecklistBinding>(
    { inflater, parent, _ -> FragmentNoteChecklistBinding(null, inflater.inflate(R.layout.fragment_note_checklist, parent, false)) }) {

    // Scoped to this page fragment, so the page holds its own NotesViewModel instance.
    private val viewModel: NotesViewModel by viewModels()

    override fun initViews() {
        val adapter = NoteChecklistAdapter { checklist ->
            startActivity(Intent(requireContext(), CreateNoteChecklistActivity::class.java).putExtra("notes_checklist", checklist.checklistId))
        }
        binding.recyclerView.adapter = adapter
        binding.fab.setOnClickListener { startActivity(Intent(requireContext(), CreateNoteChecklistActivity::class.java)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view's lifecycle scope lives; each emission replaces the whole
            // list.
            viewModel.notesState.collect { adapter.submitList(it.allNoteChecklist) }
        }
    }
}
