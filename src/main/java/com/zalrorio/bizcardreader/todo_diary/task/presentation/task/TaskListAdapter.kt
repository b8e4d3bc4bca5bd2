package com.zalrorio.bizcardreader.todo_diary.task.presentation.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.TaskAdapter
import app.ui.base.BindingListAdapter
import app.ui.lists.ItemClickListener
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskWithDate
import helpers.SwipeCallback
import helpers.attach
import ui.binding.ItemTaskWithDateBinding

/**
 * The tasks list: one group per date with its tasks below; a tap on the date folds or unfolds the
 * group, a swiped task goes to onDelete.
 */
class TaskListAdapter(
    private val callbacks: TaskAdapter.TaskItemCallbacks,
    private val onDelete: (Task) -> Unit,
) : BindingListAdapter<ItemTaskWithDateBinding, TaskWithDate>() {

    init {
        attachAdapter(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTaskWithDateBinding {
        val binding = ItemTaskWithDateBinding.inflate(inflater, parent, false)
        val tasks = TaskAdapter(callbacks)
        binding.rvTasks.adapter = tasks
        binding.rvTasks.attach(SwipeCallback { position -> onDelete(tasks.currentList[position]) })
        // The group's position is read at the tap: a group that a new sort order moved is not bound again.
        binding.tvTitle.setOnClickListener {
            val position = positionOf(binding)
            if (position in currentList.indices) ItemClickListener(this, position, currentList[position], 3).onClick(it)
        }
        return binding
    }

    override fun bindItem(binding: ItemTaskWithDateBinding, pos: Int, item: TaskWithDate) {
        binding.tvTitle.text = item.title
        (binding.rvTasks.adapter as TaskAdapter).submitList(item.tasksList)
        binding.rvTasks.isVisible = item.listShowing
    }
}
