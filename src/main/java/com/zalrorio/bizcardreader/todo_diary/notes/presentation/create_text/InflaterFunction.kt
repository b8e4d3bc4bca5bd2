/*
 * Builds the note screen's binding by inflating activity_create_note_text with no parent view,
 * then passing that view to the binding's constructor along with null.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text

import android.view.LayoutInflater

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityCreateNoteTextBinding

object InflaterFunction: (LayoutInflater) -> ActivityCreateNoteTextBinding {
    override fun invoke(inflater: LayoutInflater) =
        ActivityCreateNoteTextBinding(null, inflater.inflate(R.layout.activity_create_note_text, null))
}
