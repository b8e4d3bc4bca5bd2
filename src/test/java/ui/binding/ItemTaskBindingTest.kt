/*
 * Inflates item_task through DataBindingUtil and the app's data-binding mapper, then binds a Task
 * with end time and repeat of -1 that has subtasks. The test expects the title to show, the end
 * time and repeat icon to be gone, and the subtask icon to be visible.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrorio.bizcardreader.todo_diary.task.domain.model.Task
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class ItemTaskBindingTest {
    @Test
    fun mapperBindsTaskRowThatShowsTitleAndHidesMissingEndTimeAndRepeat() {
        val app = RuntimeEnvironment.getApplication()
        // The theme is set before inflating so the layout's theme attributes resolve.
        app.setTheme(R.style.Theme_App)
        // Through the app's data-binding mapper, as DataBindingUtil binds every layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(app), R.layout.item_task, null, false) as ItemTaskBinding
        binding.setTask(Task(title = "Buy milk", endTimestamp = -1, repeatTask = -1, hasSubTask = true))
        // Bindings are applied lazily; executePendingBindings applies them now so the views can be
        // read.
        binding.executePendingBindings()
        assertEquals("Buy milk", binding.titleText.text.toString())
        assertEquals(View.GONE, binding.endTimeText.visibility)
        assertEquals(View.GONE, binding.repeatIcon.visibility)
        assertEquals(View.VISIBLE, binding.subtaskIcon.visibility)
    }
}
