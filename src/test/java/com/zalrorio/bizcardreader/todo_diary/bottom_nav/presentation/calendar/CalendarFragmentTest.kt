/*
 * Seeds the app database with a weekly task, a monthly task on a set day and one diary, then
 * drives the calendar screen of the to-do activity to check which entries each picked date lists.
 * openCalendar navigates the activity's nav host to the calendar and waits until its view model
 * holds the seeded rows. tasksOn picks a date and waits for the task adapter's titles, and opened
 * polls the intents the activity starts. The single test reuses one calendar fragment throughout,
 * so its steps depend on order: the status toggle writes to the database, and the tab checks at
 * the end carry a date from one tab to the other.
 */
package com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary.CreateDiaryActivity
import com.zalrorio.bizcardreader.todo_diary.layOut
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.RepeatTaskType
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import com.zalrorio.bizcardreader.todo_diary.waitUntil
import com.zalrorio.bizcardreader.todo_diary.withDatabase
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import state.CompletedTasksAdapter
import adapters.DiaryListAdapter
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {
    /**
     * Every date in the test is relative to the day it runs, so weeklyStart always lies three
     * weeks back on today's weekday; for example, a Wednesday run gives a Wednesday start.
     */
    private val today: LocalDate = LocalDate.now()
    private val weeklyStart = today.minusWeeks(3)
    /**
     * Converts a date to epoch milliseconds at 10:00 in the default zone, so each stored timestamp
     * falls mid-day on that date.
     */
    private fun millis(date: LocalDate) = date.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun openCalendar(): CalendarFragment {
        val todo = Robolectric.buildActivity(TodoMainActivity::class.java).setup().get()
        val host = todo.supportFragmentManager.findFragmentById(R.id.nav_host_todo_fragment) as NavHostFragment
        host.navController.navigate(R.id.calendarFragment)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is CalendarFragment }
        val calendar = host.childFragmentManager.primaryNavigationFragment as CalendarFragment
        // Waits for exactly the two tasks and one diary inserted by the test, so later steps do
        // not race the first query.
        waitUntil { calendar.viewModel.state.value.tasks.size == 2 && calendar.viewModel.state.value.diaries.size == 1 }
        return calendar
    }

    private fun tasksOn(calendar: CalendarFragment, date: LocalDate, expected: Set<String>) {
        calendar.selectDate(date)
        // Comparing titles as sets ignores row order and duplicate rows.
        waitUntil { (calendar.binding.recyclerView.adapter as CompletedTasksAdapter).currentList.map { it.title }.toSet() == expected }
    }

    /** The next screen that the calendar started, once it is of the given class. */
    private fun opened(calendar: CalendarFragment, screen: Class<*>): Intent {
        var started: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents for other screens read
        // while polling are dropped; started keeps the last one read.
        waitUntil { started = shadowOf(calendar.requireActivity()).nextStartedActivity; started?.component?.className == screen.name }
        return started!!
    }

    /** The weekly task's days: its start weekday after its start. */
    private fun gym(date: LocalDate) = if (date.dayOfWeek == weeklyStart.dayOfWeek && date.isAfter(weeklyStart)) setOf("Gym") else emptySet()

    @Test
    fun repeatedTasksAndDiariesShowOnTheirDaysAndStatusTogglePersists() {
        withDatabase {
            it.taskDao().insertTask(Task(title = "Gym", startTimestamp = millis(weeklyStart), repeatTask = RepeatTaskType.Weekly.value))
            // Rent starts on the 1st two months back with day 15, so the 15th of the current month
            // falls after its start.
            it.taskDao().insertTask(Task(title = "Rent", startTimestamp = millis(today.minusMonths(2).withDayOfMonth(1)), repeatTask = RepeatTaskType.Monthly.value, repeatTaskSpecificDay = 15))
            it.diaryDao().insertDiary(Diary(title = "A good day", body = "Sunny", timestamp = millis(today.minusDays(2))))
        }
        val calendar = openCalendar()

        // Weekly: the start weekday of later weeks, not the day after.
        tasksOn(calendar, weeklyStart.plusWeeks(2), setOf("Gym"))
        tasksOn(calendar, weeklyStart.plusWeeks(2).plusDays(1), emptySet())
        // Monthly on a set day: the 15th of this month, not the 16th.
        tasksOn(calendar, today.withDayOfMonth(15), gym(today.withDayOfMonth(15)) + "Rent")
        // The 16th can fall on Gym's weekday, so gym() adds Gym to the expected set only in that
        // case.
        tasksOn(calendar, today.withDayOfMonth(16), gym(today.withDayOfMonth(16)))

        // Diaries by their date.
        calendar.binding.diaryTab.performClick()
        // The diary was stored two days back, so only this date lists it.
        calendar.selectDate(today.minusDays(2))
        waitUntil { (calendar.binding.recyclerView.adapter as DiaryListAdapter).currentList.map { it.title } == listOf("A good day") }
        // Tapping the diary opens it with its text; a task entry opens that task.
        calendar.binding.recyclerView.layOut()
        calendar.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Builds the diary editor from the captured intent so the test can read what it loaded.
        val diary = Robolectric.buildActivity(CreateDiaryActivity::class.java, opened(calendar, CreateDiaryActivity::class.java)).setup().get()
        waitUntil { diary.binding!!.bodyEditText.text.toString() == "Sunny" }
        assertEquals("A good day", diary.binding!!.titleEditText.text.toString())
        val gym = calendar.viewModel.state.value.tasks.single { it.title == "Gym" }
        val diaryRows = calendar.binding.recyclerView.adapter as DiaryListAdapter
        // Replaces the list with a hand-made row of itemType 0 that carries the Gym task id; the
        // test expects a click on such a row to start the task editor.
        diaryRows.submitList(listOf(Diary(title = "Gym").apply { itemType = 0; entityId = gym.taskId }))
        waitUntil { diaryRows.currentList.single().itemType == 0 }
        // Lays out again because the new list rebinds row 0.
        calendar.binding.recyclerView.layOut()
        calendar.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The default of 0 makes a missing "task_id" extra fail unless the task id is itself 0.
        assertEquals(gym.taskId, opened(calendar, CreateTaskActivity::class.java).getLongExtra("task_id", 0L))

        calendar.selectDate(today.minusDays(3))
        // No diary exists three days back, so the list must empty.
        waitUntil { (calendar.binding.recyclerView.adapter as DiaryListAdapter).currentList.isEmpty() }

        // The status button of a calendar row completes the task.
        calendar.binding.taskTab.performClick()
        // One week after the start is a Gym day.
        tasksOn(calendar, weeklyStart.plusWeeks(1), setOf("Gym"))
        val rows = calendar.binding.recyclerView.adapter as CompletedTasksAdapter
        // Calls the adapter's listener directly with the row's task instead of clicking a view.
        rows.listener.onTaskStatusClick(rows.currentList.single())
        // Each poll opens and closes its own database connection and reads the first emission of
        // all tasks.
        waitUntil { withDatabase { it.taskDao().getAllTasks().first() }.single { it.title == "Gym" }.completed }
        // Rent stays uncompleted, so the toggle changes only the task it was given.
        assertTrue(withDatabase { it.taskDao().getAllTasks().first() }.single { it.title == "Rent" }.let { !it.completed })

        // A date picked on one tab is the date of the other tab's list when that tab opens.
        calendar.selectDate(today.minusDays(2))
        calendar.binding.diaryTab.performClick()
        waitUntil { (calendar.binding.recyclerView.adapter as DiaryListAdapter).currentList.map { it.title } == listOf("A good day") }
        calendar.selectDate(weeklyStart.plusWeeks(2).plusDays(1))
        calendar.binding.taskTab.performClick()
        // The date was picked while the diary tab was shown, and the task list must follow it when
        // its tab opens.
        waitUntil { (calendar.binding.recyclerView.adapter as CompletedTasksAdapter).currentList.isEmpty() }
    }
}
