/*
 * Binds each checklist to a row showing its title and formatted date. The click handler passed in
 * by NoteChecklistFragment receives the checklist that was tapped.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemNoteChecklistBinding

/** The checklists list; a tap opens the checklist. */
class NoteChecklistAdapter(private val onClick: (NoteChecklist) -> Unit) :
    BindingListAdapter<ItemNoteChecklistBinding, NoteChecklist>() {

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemNoteChecklistBinding(null, inflater.inflate(R.layout.item_note_checklist, parent, false))

    override fun bindItem(binding: ItemNoteChecklistBinding, pos: Int, item: NoteChecklist) {
        binding.titleText.text = item.title
        // Uses the same date pattern as the diary and text-note rows, applied to the checklist's
        // timestamp.
        binding.dateText.text = DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", item.timestamp)
        // The listener is set at every bind, so a reused row view reports the checklist it shows
        // now.
        binding.root.setOnClickListener { onClick(item) }
    }
}
