package state

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import ui.binding.ItemTaskBinding

/**
 * The task rows of the completed-tasks screen and the calendar: the complete button toggles the
 * status, a tap opens the task; deleting is the screens' swipe.
 */
class CompletedTasksAdapter(val listener: TaskItemCallbacks) : BindingListAdapter<ItemTaskBinding, Task>() {

    interface TaskItemCallbacks {
        fun onTaskStatusClick(task: Task)
        fun onTaskDeleteClick(task: Task)
        fun onTaskClick(task: Task)
    }

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTaskBinding =
        ItemTaskBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemTaskBinding, pos: Int, item: Task) {
        binding.task = item
        binding.completeButton.setOnClickListener { listener.onTaskStatusClick(item) }
        binding.root.setOnClickListener { listener.onTaskClick(item) }
        binding.executePendingBindings()
    }
}
