/*
 * Binds Task items into rows through BindingListAdapter and registers itself with the base class
 * through attachAdapter in init. The star button, the complete button and a tap on the whole row
 * each call their TaskItemCallbacks method with the task the row was bound to.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import ui.binding.ItemTaskBinding

/** Task rows: the star and complete buttons and a tap on the row go to callbacks. */
class TaskAdapter(val callbacks: TaskItemCallbacks) : BindingListAdapter<ItemTaskBinding, Task>() {

    interface TaskItemCallbacks {
        fun onStarClick(task: Task)
        fun onCompleteClick(task: Task)
        fun onTaskOpen(task: Task)
    }

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTaskBinding =
        ItemTaskBinding.inflate(inflater, parent, false)

    /**
     * Each listener captures item rather than a position, so a callback always gets this row's
     * task from its last bind. Rebinding the row replaces all three listeners.
     */
    override fun bindItem(binding: ItemTaskBinding, pos: Int, item: Task) {
        binding.task = item
        binding.starButton.setOnClickListener { callbacks.onStarClick(item) }
        binding.completeButton.setOnClickListener { callbacks.onCompleteClick(item) }
        binding.root.setOnClickListener { callbacks.onTaskOpen(item) }
        // Applies the new task variable to the views now rather than on the next frame.
        binding.executePendingBindings()
    }
}
