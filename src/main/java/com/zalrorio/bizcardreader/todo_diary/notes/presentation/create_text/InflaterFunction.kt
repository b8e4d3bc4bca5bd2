package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text

import android.view.LayoutInflater

import ui.binding.ActivityCreateNoteTextBinding

/**
 * Inflates this activity's view binding and is passed to BaseActivity as its constructor argument.
 */
object InflaterFunction: (LayoutInflater) -> ActivityCreateNoteTextBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityCreateNoteTextBinding.inflate(inflater)
}
