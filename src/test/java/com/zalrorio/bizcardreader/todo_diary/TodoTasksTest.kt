package com.zalrorio.bizcardreader.todo_diary

import android.app.AlarmManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import adapter.TaskAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.lists.ItemClickListener
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.SubTask
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.RepeatTaskType
import com.zalrorio.bizcardreader.todo_diary.task.presentation.completed_task.CompletedTaskFragment
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import com.zalrorio.bizcardreader.todo_diary.task.presentation.task.TaskFragment
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import java.util.Calendar
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class TodoTasksTest {

    private fun openTodo(): TodoMainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = ArrayList<View>()
        home.window.decorView.findViewsWithText(rows, home.getString(R.string.todo), View.FIND_VIEWS_WITH_TEXT)
        (rows.first { it.id == R.id.tv_name }.parent as View).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(TodoMainActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(TodoMainActivity::class.java, started).setup().get()
    }

    private fun taskFragment(activity: TodoMainActivity): TaskFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_todo_fragment) as NavHostFragment
        // The task list is the start destination, so it is the primary navigation fragment right
        // after setup.
        return host.childFragmentManager.primaryNavigationFragment as TaskFragment
    }

    /** The titles of the task rows that the tasks list shows, group by group. */
    private fun shownTitles(fragment: TaskFragment): List<String> =
        fragment.taskListAdapter.currentList.flatMap { group -> group.tasksList.map { it.title } }

    @Test
    fun taskWithSubtasksAndWeeklyRepeatIsListedAndReopensWithThem() {
        val todo = openTodo()
        val editor = Robolectric.buildActivity(CreateTaskActivity::class.java).setup().get()
        waitUntil { editor.binding!!.task != null }
        val binding = editor.binding!!
        binding.etTitle.setText("Water the plants")
        // It starts on a Wednesday and repeats on Mondays.
        val wednesday = Calendar.getInstance().apply { do add(Calendar.DAY_OF_MONTH, 1) while (get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) }
        // The do-while adds a day before checking, so if today is a Wednesday the start still
        // moves to next week's Wednesday, and it always lies in the future.
        editor.updateStartTimestamp(wednesday.timeInMillis)
        // Each click adds one subtask row, so two clicks give the two rows named below.
        binding.layoutAddSubtask.root.performClick()
        binding.layoutAddSubtask.root.performClick()
        waitUntil { editor.subTaskListAdapter.currentList.size == 2 }
        // Lays out the list so view holders exist for both positions before their text fields are
        // filled.
        binding.rvSubtaskList.layOut()
        listOf("Kitchen", "Balcony").forEachIndexed { index, title ->
            val row = binding.rvSubtaskList.findViewHolderForAdapterPosition(index)!!.itemView
            row.findViewById<TextView>(R.id.et_subtask).setText(title)
        }
        binding.layoutRepeat.root.performClick()
        editor.repeatTaskDialogBinding.rbWeekly.performClick()
        assertRepeatDialogReadable(editor)
        editor.repeatTaskDialogBinding.tvMonday.performClick()
        binding.btnSave.performClick()
        // Saving closes the editor, so finishing marks the end of the save.
        waitUntil { editor.isFinishing }

        val saved = withDatabase { it.taskDao().getAllTasks().first() }.single()
        assertEquals("Water the plants", saved.title)
        assertEquals(RepeatTaskType.Weekly.value, saved.repeatTask)
        assertEquals(Calendar.MONDAY, saved.repeatTaskSpecificDay)
        assertTrue(saved.hasSubTask)
        // Exactly one alarm is expected, and it lands on a Monday even though the task starts on a
        // Wednesday, so the alarm follows the repeat day.
        val alarm = shadowOf(todo.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(Calendar.MONDAY, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.DAY_OF_WEEK))
        waitUntil { shownTitles(taskFragment(todo)) == listOf("Water the plants") }

        // Reopens the editor with the saved task's id as the task_id extra.
        val reopened = Robolectric.buildActivity(
            CreateTaskActivity::class.java,
            Intent(todo, CreateTaskActivity::class.java).putExtra("task_id", saved.taskId)
        ).setup().get()
        // Waits for both the task and its two subtasks, because they arrive separately.
        waitUntil { reopened.binding!!.task?.taskId == saved.taskId && reopened.subTaskListAdapter.currentList.size == 2 }
        assertEquals("Water the plants", reopened.binding!!.etTitle.text.toString())
        assertEquals(listOf("Kitchen", "Balcony"), reopened.subTaskListAdapter.currentList.map(SubTask::title))
        assertEquals(Calendar.MONDAY, reopened.binding!!.task!!.repeatTaskSpecificDay)
    }

    /** The repeat dialog's option and weekday texts stand out from its card. */
    private fun assertRepeatDialogReadable(editor: CreateTaskActivity) {
        // The card colour is read from the dialog window's GradientDrawable background, and each
        // text must differ from it by more than 0.5 in luminance.
        val card = (editor.repeatTaskDialog.window!!.decorView.background as GradientDrawable).color!!.defaultColor
        for (text in listOf(editor.repeatTaskDialogBinding.rbWeekly, editor.repeatTaskDialogBinding.tvMonday)) {
            assertTrue(abs(Color.luminance(text.currentTextColor) - Color.luminance(card)) > 0.5f)
        }
    }

    @Test
    @Config(qualifiers = "night")
    fun repeatDialogIsReadableInDark() {
        val editor = Robolectric.buildActivity(CreateTaskActivity::class.java).setup().get()
        waitUntil { editor.binding!!.task != null }
        editor.binding!!.layoutRepeat.root.performClick()
        editor.repeatTaskDialogBinding.rbWeekly.performClick()
        assertRepeatDialogReadable(editor)
    }

    @Test
    fun emptyTitleIsRefusedWithTitleError() {
        val editor = Robolectric.buildActivity(CreateTaskActivity::class.java).setup().get()
        waitUntil { editor.binding!!.task != null }
        // Saving with no title must show the title error toast, keep the editor open and store no
        // task.
        editor.binding!!.btnSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(editor.getString(R.string.title_error), ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
        assertTrue(withDatabase { it.taskDao().getAllTasks().first() }.isEmpty())
    }

    @Test
    fun mainInsertTaskAnswersAnEmptyTitleWithTitleError() {
        val todo = openTodo()
        val viewModel = ViewModelProvider(todo)[MainViewModel::class.java]
        val answers = ArrayList<String?>()
        // The collector is started before the events are sent, so both answers are captured in
        // order.
        todo.lifecycleScope.launch { viewModel.taskAnswer.collect { answers.add(it) } }
        viewModel.onEvent(TaskEvent.InsertTask(Task(title = "")))
        waitUntil { answers.isNotEmpty() }
        assertEquals(listOf(todo.getString(R.string.title_error)), answers)
        // A valid task is answered with null, and the task is saved.
        viewModel.onEvent(TaskEvent.InsertTask(Task(title = "Water plants", startTimestamp = 1L)))
        waitUntil { answers.size == 2 }
        assertEquals(null, answers[1])
        assertEquals(listOf("Water plants"), withDatabase { it.taskDao().getAllTasks().first() }.map { it.title })
    }

    @Test
    fun newSortOrderReordersTheList() {
        // All is inserted first and Work second, and the later chip position relies on that order;
        // only "second" belongs to Work and starts later.
        withDatabase {
            it.taskCategoryDao().insertTaskCategory(TaskCategory(categoryName = "All"))
            val work = it.taskCategoryDao().insertTaskCategory(TaskCategory(categoryName = "Work"))
            it.taskDao().insertTask(Task(title = "second", startTimestamp = 2_000_000_000_000, categoryId = work))
            it.taskDao().insertTask(Task(title = "first", startTimestamp = 1_000_000_000_000))
        }
        val fragment = taskFragment(openTodo())
        // The default order is newest created first.
        waitUntil { shownTitles(fragment) == listOf("first", "second") }
        fragment.binding.btnSort.performClick()
        val sortDialog = fragment.sortDialog
        assertTrue(sortDialog.isShowing)
        // Option two reverses the order and closes the sort dialog.
        sortDialog.findViewById<View>(R.id.option_two).performClick()
        waitUntil { shownTitles(fragment) == listOf("second", "first") }
        assertFalse(sortDialog.isShowing)

        // After the new order, a tap on the first date folds its group and a second tap unfolds it.
        for (showing in listOf(false, true)) {
            // Each pass lays out the list and taps the first date header. There are two date
            // groups, so the expected flags are [false, true] after the first tap and [true, true]
            // after the second.
            fragment.binding.rvTasks.layOut()
            fragment.binding.rvTasks.getChildAt(0).findViewById<View>(R.id.tv_title).performClick()
            waitUntil { fragment.taskListAdapter.currentList.map { it.listShowing } == listOf(showing, true) }
        }

        // The "Work" chip shows only the tasks of that category.
        fragment.binding.rvCategories.layOut()
        // Position 1 is taken to be the Work chip, with All at position 0.
        val chip = fragment.binding.rvCategories.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(shadowOf(chip).onClickListener is ItemClickListener)
        chip.performClick()
        waitUntil { shownTitles(fragment) == listOf("second") }
    }

    @Test
    fun starAndCompletePersist() {
        // A single open task, seeded so the star and complete buttons act on the only row.
        withDatabase { it.taskDao().insertTask(Task(title = "Call mum", startTimestamp = 1_000_000_000_000)) }
        val fragment = taskFragment(openTodo())
        waitUntil { shownTitles(fragment) == listOf("Call mum") }
        taskRow(fragment).findViewById<View>(R.id.star_button).performClick()
        waitUntil { withDatabase { it.taskDao().getAllTasks().first() }.single().star }

        // The row is redrawn with the starred task before its next button is used.
        waitUntil { (taskRowList(fragment).adapter as TaskAdapter).currentList.single().star }
        taskRow(fragment).findViewById<View>(R.id.complete_button).performClick()
        waitUntil { withDatabase { it.taskDao().getAllTasks().first() }.single().completed }
        // Completing a task keeps its star.
        assertTrue(withDatabase { it.taskDao().getAllTasks().first() }.single().star)
        // A completed task leaves the open tasks list.
        waitUntil { shownTitles(fragment).isEmpty() }
    }

    @Test
    fun completedTasksAreListedAndReopen() {
        withDatabase { it.taskDao().insertTask(Task(title = "Pay rent", startTimestamp = 1_000_000_000_000, completed = true)) }
        val todo = openTodo()
        // Switches to the completed screen through the drawer menu's action rather than by touch.
        todo.binding!!.navView.menu.performIdentifierAction(R.id.completedTaskFragment, 0)
        val host = todo.supportFragmentManager.findFragmentById(R.id.nav_host_todo_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is CompletedTaskFragment }
        val screen = (host.childFragmentManager.primaryNavigationFragment as CompletedTaskFragment).requireView()
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // The screen is measured and laid out at 1080 x 1920 on every poll, so the list's rows and
        // the placeholder's bounds stay current.
        fun layOutScreen() = screen.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        val list = screen.findViewById<RecyclerView>(R.id.list)
        waitUntil { layOutScreen(); list.childCount == 1 }
        assertEquals("Pay rent", list.getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString())

        // The status button reopens the task; the empty list's placeholder shows on the screen.
        list.getChildAt(0).findViewById<View>(R.id.complete_button).performClick()
        // The status button clears completed on the only task, which empties the completed list.
        waitUntil { !withDatabase { it.taskDao().getAllTasks().first() }.single().completed }
        val placeholder = screen.findViewById<View>(R.id.iv_no_completed_task)
        waitUntil { layOutScreen(); list.childCount == 0 && placeholder.isShown }
        // The placeholder's bottom must lie within the 1920 px screen.
        assertTrue(placeholder.bottom <= 1920)
    }

    private fun taskRowList(fragment: TaskFragment): RecyclerView {
        fragment.binding.rvTasks.layOut()
        // The outer list's first row is a date group with its own inner rv_tasks list, and both
        // are laid out so their rows exist.
        return fragment.binding.rvTasks.getChildAt(0).findViewById<RecyclerView>(R.id.rv_tasks)!!.also { it.layOut() }
    }

    /**
     * The first task row of the first date group.
     */
    private fun taskRow(fragment: TaskFragment): View = taskRowList(fragment).getChildAt(0)
}
