/*
 * Shows the completed tasks from the activity-scoped MainViewModel state and turns the three row
 * actions into model calls. initViews wires the adapter, the swipe handler and the state observer.
 * Each state emission is filtered down to completed tasks and resubmitted, and the empty-state
 * group shows only when that filter yields nothing. A status click flips completed through a
 * TaskEvent, a delete runs in a coroutine, and a tap opens the editor with the task id.
 */
package com.zalrorio.bizcardreader.todo_diary.task.presentation.completed_task

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.base.BindingFragment
import com.zalrorio.bizcardreader.todo_diary.MainViewModel
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskEvent
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import helpers.SwipeCallback
import helpers.attach
import kotlinx.coroutines.launch
import state.CompletedTasksAdapter
import ui.binding.FragmentCompletedTaskBinding

/** The completed tasks: the status button reopens a task, a swipe deletes it, a tap opens it. */
class CompletedTaskFragment : BindingFragment<FragmentCompletedTaskBinding>(FragmentCompletedTaskBinding::inflate),
    CompletedTasksAdapter.TaskItemCallbacks {

    /**
     * Scoped to the host activity, so this fragment shares one model and one state with the
     * activity's other task screens.
     */
    val viewModel: MainViewModel by activityViewModels()

    override fun initViews() {
        binding.navToolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        val adapter = CompletedTasksAdapter(this)
        binding.state = adapter
        // The swiped position indexes adapter.currentList, so it only makes sense against the
        // filtered list that was last submitted.
        binding.list.attach(SwipeCallback { position -> onTaskDeleteClick(adapter.currentList[position]) })
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // does not pile up if the view is recreated.
        viewModel.state.asLiveData().observe(viewLifecycleOwner) { state ->
            val completed = state.tasks.filter { it.completed }
            adapter.submitList(completed)
            binding.emptyCompletedTaskGroup.isVisible = completed.isEmpty()
        }
    }

    override fun onTaskStatusClick(task: Task) {
        // Flipping completed to false reopens the task. Once the state carries the change, the
        // completed filter drops its row.
        viewModel.onEvent(TaskEvent.UpdateTask(task.copy(completed = !task.completed)))
    }

    override fun onTaskDeleteClick(task: Task) {
        // deleteTask is awaited inside the fragment's lifecycleScope, so the call is cancelled if
        // the fragment is destroyed before it ends.
        lifecycleScope.launch { viewModel.deleteTask(task) }
    }

    override fun onTaskClick(task: Task) {
        CreateTaskActivity.startFromActivity(requireActivity(), task.taskId)
    }
}
