/*
 * Shows the open tasks from the MainViewModel state, filtered by the chosen category and grouped
 * by start day, with a category strip, a sort dialog and a create-category dialog. initViews
 * builds the adapters and wires both dialogs once. Every state emission and every category tap
 * runs showState, which rebuilds the groups from scratch and carries over the groups the user
 * folded. Row buttons send TaskEvent.UpdateTask with one flag flipped, while swipes and new
 * categories go to suspend model calls. selectedCategoryId lives on the fragment, not in the model
 * state.
 */
package com.zalrorio.bizcardreader.todo_diary.task.presentation.task

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import adapter.TaskAdapter
import app.editor.ActionClickListener
import app.ui.base.BindingFragment
import category.TaskCategoryAdapter
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import com.zalrorio.bizcardreader.todo_diary.MainViewModel
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskWithDate
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.OrderType
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.SortingOrder
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskEvent
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskState
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import dialogs.DialogFactory
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.DialogCreateNewCategoryBinding
import ui.binding.DialogTaskSortBinding
import ui.binding.FragmentTaskBinding

/**
 * The open tasks of the chosen category, grouped by their start date in the current sorting
 * order; the star and complete buttons update a task, a tap opens it, a swipe deletes it.
 */
class TaskFragment : BindingFragment<FragmentTaskBinding>(FragmentTaskBinding::inflate),
    TaskAdapter.TaskItemCallbacks, TaskCategoryAdapter.ItemClickCallback {

    val viewModel: MainViewModel by activityViewModels()
    /**
     * This lateinit field and the two below are assigned in initViews. showState and
     * applySortingOrder throw if they run before it.
     */
    lateinit var taskListAdapter: TaskListAdapter
    lateinit var categoryAdapter: TaskCategoryAdapter
    lateinit var sortDialog: Dialog
    /**
     * Null means no category is picked. The id of the first category is also treated as no filter
     * in showState.
     */
    var selectedCategoryId: Long? = null

    override fun initViews() {
        binding.navToolbar.title = R.string.todo_tasks
        binding.navToolbar.toolbar.setNavigationOnClickListener { (requireActivity() as TodoMainActivity).openDrawer() }
        // A swipe in any group's inner list ends here and deletes the task in a coroutine.
        taskListAdapter = TaskListAdapter(this) { task -> lifecycleScope.launch { viewModel.deleteTask(task) } }
        binding.rvTasks.adapter = taskListAdapter
        categoryAdapter = TaskCategoryAdapter(this)
        binding.rvCategories.adapter = categoryAdapter

        // The layout is inflated with the root for its layout params but not attached to it,
        // because the dialog takes the view as its content.
        val sortBinding = DialogTaskSortBinding.inflate(layoutInflater, binding.root as ViewGroup, false)
        sortDialog = DialogFactory.create(sortBinding, R.drawable.bg_dialog)
        // Unlike the other three options, this one does not call applySortingOrder here. It goes
        // through ActionClickListener with this fragment and 6.
        sortBinding.optionOne.setOnClickListener(ActionClickListener(this, 6))
        // Each of these options sends the new order to the model and closes the dialog. The groups
        // follow the order of state.tasks, so the new order shows up on the next emission.
        sortBinding.optionTwo.setOnClickListener { applySortingOrder(SortingOrder.ByDate(OrderType.Descending)) }
        sortBinding.optionThree.setOnClickListener { applySortingOrder(SortingOrder.Custom(OrderType.Ascending)) }
        sortBinding.optionFour.setOnClickListener { applySortingOrder(SortingOrder.Custom(OrderType.Descending)) }
        sortBinding.cancelButton.setOnClickListener { sortDialog.dismiss() }
        // The one dialog built above is shown again on every tap, so its listeners are not
        // registered twice.
        binding.btnSort.setOnClickListener { sortDialog.show() }
        binding.btnAddCategory.setOnClickListener { showCreateCategoryDialog() }

        // Every emission re-filters and regroups the tasks using the selectedCategoryId held at
        // that moment.
        viewModel.state.asLiveData().observe(viewLifecycleOwner) { state -> showState(state) }
    }

    /**
     * Rebuilds the category strip and the grouped list from one state. Example: with categories
     * [All id 1, Work id 5], picking id 1 shows every open task, and picking 5 keeps only tasks
     * whose categoryId is 5.
     */
    fun showState(state: TaskState) {
        categoryAdapter.submitList(state.categories)
        // The first category is "All", which filters nothing.
        val filterId = selectedCategoryId?.takeIf { it != state.categories.firstOrNull()?.id }
        val groups = state.tasks
            .filter { !it.completed && (filterId == null || it.categoryId == filterId) }
            .groupBy { DateTimeUtils.convertLongToTime("dd MMM yyyy", it.startTimestamp) }
        // Folded titles are read from the list about to be replaced. A group that disappears and
        // later comes back therefore opens unfolded.
        val folded = taskListAdapter.currentList.filter { !it.listShowing }.map { it.title }.toSet()
        taskListAdapter.submitList(groups.map { (title, tasks) -> TaskWithDate(title, title !in folded, tasks) })
    }

    fun applySortingOrder(sortingOrder: SortingOrder) {
        // The event is sent before the dialog closes. The list only changes when the model emits a
        // new state.
        viewModel.onEvent(TaskEvent.ChangeSortingOrder(sortingOrder))
        sortDialog.dismiss()
    }

    private fun showCreateCategoryDialog() {
        val dialogBinding = DialogCreateNewCategoryBinding.inflate(layoutInflater, binding.root as ViewGroup, false)
        val dialog = DialogFactory.create(dialogBinding, R.drawable.bg_dialog)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnCreate.setOnClickListener {
            val name = dialogBinding.etCategoryName.text.toString().trim()
            // A blank or whitespace-only name is ignored, but the dialog still closes.
            if (name.isNotEmpty()) lifecycleScope.launch { viewModel.insertCategory(name) }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onItemClick(position: Int, category: TaskCategory) {
        // The selection is kept on the fragment and the adapter. The model never learns which
        // category is picked.
        selectedCategoryId = category.id
        categoryAdapter.selectedPosition = position
        // A full refresh redraws both the old and the new highlighted row.
        categoryAdapter.notifyDataSetChanged()
        // Filters again at once from the model's current state, because a change of category does
        // not make the model emit.
        showState(viewModel.state.value)
    }

    override fun onStarClick(task: Task) {
        // Sends a copy with star flipped. The list changes when the updated state comes back.
        viewModel.onEvent(TaskEvent.UpdateTask(task.copy(star = !task.star)))
    }

    override fun onCompleteClick(task: Task) {
        // Marking a task complete removes it from this screen on the next emission, because
        // showState keeps only open tasks.
        viewModel.onEvent(TaskEvent.UpdateTask(task.copy(completed = !task.completed)))
    }

    override fun onTaskOpen(task: Task) {
        // Opens the editor for the existing task by its taskId.
        CreateTaskActivity.startFromActivity(requireActivity(), task.taskId)
    }
}
