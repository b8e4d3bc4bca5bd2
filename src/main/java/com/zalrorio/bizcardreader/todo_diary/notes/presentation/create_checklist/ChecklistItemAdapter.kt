package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import app.ui.base.BindingListAdapter
import app.ui.lists.ItemClickListener
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ItemNoteChecklistItemBinding

/**
 * The editable rows of a checklist. items is the list being edited (the one that is saved); the
 * shown list follows it through updateItems.
 */
class ChecklistItemAdapter(val listener: ClickListener) :
    BindingListAdapter<ItemNoteChecklistItemBinding, NoteChecklistItem>() {

    interface ClickListener {
        fun onItemChecked(position: Int, item: NoteChecklistItem)
        fun onItemDeleted(position: Int, item: NoteChecklistItem)
    }

    val items: MutableList<NoteChecklistItem> = mutableListOf()

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemNoteChecklistItemBinding {
        val binding = ItemNoteChecklistItemBinding(null, inflater.inflate(R.layout.item_note_checklist_item, parent, false))
        // Typing changes the title of the row the view shows now.
        binding.titleInput.doAfterTextChanged { text ->
            val position = positionOf(binding)
            if (position in items.indices && items[position].title != text.toString()) {
                items[position] = items[position].copy(title = text.toString())
            }
        }
        binding.checkButton.setOnClickListener {
            val position = positionOf(binding)
            if (position in items.indices) listener.onItemChecked(position, items[position])
        }
        binding.actionButton.setOnClickListener {
            val position = positionOf(binding)
            if (position in items.indices) listener.onItemDeleted(position, items[position])
        }
        // A tap on the row checks or unchecks it, through the shared row click.
        binding.root.setOnClickListener {
            val position = positionOf(binding)
            if (position in items.indices) ItemClickListener(binding, this, position).onClick(it)
        }
        return binding
    }

    override fun bindItem(binding: ItemNoteChecklistItemBinding, pos: Int, item: NoteChecklistItem) {
        binding.setItem(items.getOrElse(pos) { item })
        // Rows in the editor can always be deleted.
        binding.setChecked(true)
        binding.executePendingBindings()
    }

    fun updateItems(list: List<NoteChecklistItem>) = submitList(list)

    fun moveItem(from: Int, to: Int) {
        if (from !in items.indices || to !in items.indices) return
        items.add(to, items.removeAt(from))
        submitList(items.toList())
    }
}
