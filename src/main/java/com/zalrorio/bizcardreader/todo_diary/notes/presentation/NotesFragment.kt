/*
 * Shows the Notes tab as a two-page pager. A TabLayoutMediator ties the tabs to the pager, and
 * each page is its own fragment reading NotesViewModel.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation

import app.ui.base.BindingFragment
import app.ui.base.FragmentPagerListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.checklist.NoteChecklistFragment
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.text.NoteTextFragment
import dagger.hilt.android.AndroidEntryPoint
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentNotesBinding

/** The Notes tab: text notes and checklists, one page each. */
@AndroidEntryPoint(BindingFragment::class)
class NotesFragment : Hilt_NotesFragment<FragmentNotesBinding>(
    { inflater, parent, _ -> FragmentNotesBinding(null, inflater.inflate(R.layout.fragment_notes, parent, false)) }) {

    override fun initViews() {
        // Page order matters: position 0 holds text notes and position 1 holds checklists.
        binding.viewPager.adapter = FragmentPagerListAdapter(this, arrayListOf(NoteTextFragment(), NoteChecklistFragment()))
        // Titles are chosen by position to match the page order above; attach() links the tabs to
        // the pager.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.notes_tab_text else R.string.notes_tab_checklist)
        }.attach()
    }
}
