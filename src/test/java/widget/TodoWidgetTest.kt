package widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.todo_diary.MainViewModel
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskEvent
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.TaskCategory
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class TodoWidgetTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Hilt entry point gives the tests the same database and settings the widget provider
     * uses.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(app, TodoWidgetProvider.WidgetEntryPoint::class.java)
    private val widgetManager = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Every child of the list is cast to TextView, so another kind of child would throw.
     */
    private fun shownTasks(widgetId: Int): List<String> {
        val list = widgetManager.getViewFor(widgetId).findViewById<ViewGroup>(R.id.widget_task_list)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Returns quietly after 200 rounds without failing; the assertions that follow report a
     * condition that never came true.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun taskInsertRefreshesTheWidgetList() {
        // The database has no tasks yet, so the new widget's list starts empty.
        val widgetId = widgetManager.createWidget(TodoWidgetProvider::class.java, R.layout.widget_todo)
        assertEquals(emptyList<String>(), shownTasks(widgetId))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The insert goes through the view model's event, so the widget must refresh without any
        // direct call to its provider.
        ViewModelProvider(activity)[MainViewModel::class.java].onEvent(TaskEvent.InsertTask(Task(title = "Water plants", startTimestamp = 1L)))
        waitUntil { shownTasks(widgetId).isNotEmpty() }

        assertEquals(listOf("Water plants"), shownTasks(widgetId))
    }

    @Test
    fun widgetSettingsFilterByCategory() {
        val database = entryPoint.database()
        // runBlocking returns the Work category's id for the final settings check.
        val work = runBlocking {
            val work = database.taskCategoryDao().insertTaskCategory(TaskCategory(categoryName = "Work"))
            val home = database.taskCategoryDao().insertTaskCategory(TaskCategory(categoryName = "Home"))
            database.taskDao().insertTask(Task(title = "Report", categoryId = work))
            database.taskDao().insertTask(Task(title = "Dishes", categoryId = home))
            work
        }
        val widgetId = widgetManager.createWidget(TodoWidgetProvider::class.java, R.layout.widget_todo)
        // Before any filter is chosen, both tasks show in insertion order.
        assertEquals(listOf("Report", "Dishes"), shownTasks(widgetId))

        // Placing the widget opens its configure screen.
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val activity = Robolectric.buildActivity(WidgetSettingsActivity::class.java, configure).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.widget_settings_container) as NavHostFragment
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as WidgetFragment
        val categories = fragment.binding!!.rgWidgetCategory
        // The radio buttons load asynchronously; the wait ends when all three exist.
        waitUntil { categories.childCount == 3 }
        (0 until categories.childCount).map { categories.getChildAt(it) as RadioButton }.single { it.text == "Work" }.performClick()
        waitUntil { shownTasks(widgetId) == listOf("Report") }

        // The stored filter is the Work category's id.
        assertEquals(work, runBlocking { entryPoint.settings().getWidgetCategoryFilterId().first() })
        assertEquals(listOf("Report"), shownTasks(widgetId))
        // The widget's title follows the chosen category's name.
        assertEquals("Work", widgetManager.getViewFor(widgetId).findViewById<TextView>(R.id.tv_widget_title).text.toString())
    }
}
