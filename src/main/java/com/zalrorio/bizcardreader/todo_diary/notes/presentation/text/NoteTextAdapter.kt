/*
 * Binds each text note to a row with its title and formatted date. A row tap goes through
 * ItemClickListener, which receives the adapter, the position and the note.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.text

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import diary.lock.ItemClickListener
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemNoteTextBinding

/** The text notes list; a tap opens the note. */
class NoteTextAdapter(val listener: Listener) : BindingListAdapter<ItemNoteTextBinding, NoteText>() {

    /**
     * Implemented by NoteTextFragment, whose onNoteClick opens the note editor.
     */
    interface Listener {
        fun onNoteClick(note: NoteText)
    }

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemNoteTextBinding(null, inflater.inflate(R.layout.item_note_text, parent, false))

    override fun bindItem(binding: ItemNoteTextBinding, pos: Int, item: NoteText) {
        binding.titleText.text = item.title
        binding.dateText.text = DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", item.timestamp)
        // The listener is built afresh at each bind with the bound position and note, so a reused
        // row reports what it shows now.
        binding.root.setOnClickListener(ItemClickListener(this, pos, item, 1))
    }
}
