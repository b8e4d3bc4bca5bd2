/*
 * Holds the subtasks the editor edits and writes typed titles back into that list without
 * redrawing the rows. submitList swaps the whole list and redraws every row. Each holder registers
 * its text watcher and remove click once, in init, and looks up its subtask by
 * bindingAdapterPosition at the moment of the event. Binding writes a title into the field only
 * when it differs from the current text.
 */
package com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import ui.binding.ItemSubtaskBinding

/**
 * The editor's subtasks. A row's typed title replaces its subtask in currentList at once (the
 * rows are not redrawn for it); its remove button hands the subtask to onRemove.
 */
class SubTaskListAdapter(private val onRemove: (SubTask) -> Unit) :
    RecyclerView.Adapter<SubTaskListAdapter.SubTaskViewHolder>() {

    /**
     * The setter is private, but the inner holders assign it on each keystroke, so callers that
     * read it get the edited titles.
     */
    var currentList: List<SubTask> = emptyList()
        private set

    fun submitList(list: List<SubTask>) {
        currentList = list
        notifyDataSetChanged()
    }

    inner class SubTaskViewHolder(val binding: ItemSubtaskBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.etSubtask.doAfterTextChanged { text ->
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the row is being removed or not yet laid out. The edit
                // is dropped then, not written to a wrong index.
                if (position != RecyclerView.NO_POSITION) {
                    // A fresh list is built and then reassigned, so a list handed to submitList
                    // earlier is not changed. Example: for [A, B], typing "x" in row 1 gives [A, B
                    // with title "x"].
                    currentList = currentList.toMutableList().apply { set(position, get(position).copy(title = text.toString())) }
                }
            }
            binding.btnRemove.setOnClickListener {
                // The removed subtask goes to onRemove, but this adapter does not drop it from
                // currentList. The caller has to submit a new list.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onRemove(currentList[bindingAdapterPosition])
            }
        }
    }

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubTaskViewHolder(ItemSubtaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubTaskViewHolder, position: Int) {
        val title = currentList[position].title
        // setText would fire the text watcher and move the cursor. The check skips it when the
        // field already shows the title, as it does for the row being typed in.
        if (holder.binding.etSubtask.text.toString() != title) holder.binding.etSubtask.setText(title)
    }
}
