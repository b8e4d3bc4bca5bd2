/*
 * Lists the starred tasks from the shared MainViewModel state. Each emission is filtered on star
 * and resubmitted to a TaskAdapter whose row actions go through a TaskActionListener built on this
 * fragment. Only star is tested, so completed starred tasks stay in this list, unlike on the tasks
 * screen.
 */
package com.zalrorio.bizcardreader.todo_diary.task.presentation.star_task

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import adapter.TaskAdapter
import app.ui.base.BindingFragment
import com.zalrorio.bizcardreader.todo_diary.MainViewModel
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import tasks.TaskActionListener
import ui.binding.FragmentStarTaskBinding

/** The starred tasks; their rows act through tasks.TaskActionListener. */
class StarTaskFragment : BindingFragment<FragmentStarTaskBinding>(FragmentStarTaskBinding::inflate) {

    val viewModel: MainViewModel by activityViewModels()

    override fun initViews() {
        binding.navToolbar.title = R.string.todo_starred_tasks
        binding.navToolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // TaskActionListener takes the fragment itself, so the row actions act on this screen's
        // context.
        val adapter = TaskAdapter(TaskActionListener(this))
        binding.rvTasks.adapter = adapter
        // This observer is tied to the view's lifecycle. Each emission replaces the whole list.
        viewModel.state.asLiveData().observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.tasks.filter { it.star })
        }
    }
}
