package ui.binding

import android.view.LayoutInflater
import android.view.View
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
    fun taskRowShowsTitleAndHidesMissingEndTimeAndRepeat() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.Theme_App)
        val binding = ItemTaskBinding(null, LayoutInflater.from(app).inflate(R.layout.item_task, null))
        binding.setTask(Task(title = "Buy milk", endTimestamp = -1, repeatTask = -1, hasSubTask = true))
        binding.executePendingBindings()
        assertEquals("Buy milk", binding.titleText.text.toString())
        assertEquals(View.GONE, binding.endTimeText.visibility)
        assertEquals(View.GONE, binding.repeatIcon.visibility)
        assertEquals(View.VISIBLE, binding.subtaskIcon.visibility)
    }
}
