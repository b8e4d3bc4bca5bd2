/*
 * Tests the to-do reminders against Robolectric's AlarmManager and NotificationManager shadows.
 * Saving a task with a start time schedules an alarm for AlarmReceiver carrying the task's id and
 * title, and deleting the task from the calendar cancels it. AlarmReceiver posts a notification
 * whose channel follows the sound flag. NotificationActionReceiver's snooze removes the
 * notification and schedules a new alarm while other tasks' alarms stay. The daily prompt set on
 * the notifications screen fires, keeps its broadcast open and rearms for the next day at the
 * chosen time.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary.CreateDiaryActivity
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications.NotificationsFragment
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import com.zalrorio.bizcardreader.todo_diary.waitUntil
import com.zalrorio.bizcardreader.todo_diary.withDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import receivers.NotificationActionReceiver
import state.CompletedTasksAdapter
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * JUnit builds a new instance for each test, so the context and both shadows are fetched again
     * for every test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Builds the reminder intent the tests hand to AlarmReceiver directly, always for task 7 "Pay
     * rent". Only the reminder-sound flag varies between calls.
     */
    private fun reminderIntent(reminderSound: Boolean) = Intent(context, AlarmReceiver::class.java)
        .putExtra("type", true)
        .putExtra("task_id", 7L)
        .putExtra("task_title", "Pay rent")
        .putExtra("task_reminder_sound", reminderSound)
        .putExtra("task_alarm_sound", "")
        .putExtra("task_time", 1_000_000_000_000L)
        .putExtra("task_end_time", -1L)

    @Test
    fun savingTaskWithStartTimeSchedulesItsAlarm() {
        val editor = Robolectric.buildActivity(CreateTaskActivity::class.java).setup().get()
        // Waits for the editor's task to be bound before the fields are edited.
        waitUntil { editor.binding!!.task != null }
        // 3_600_000 ms is one hour ahead, so the start lies in the future when the alarm is set.
        val start = System.currentTimeMillis() + 3_600_000
        editor.binding!!.etTitle.setText("Dentist")
        editor.updateStartTimestamp(start)
        editor.binding!!.btnSave.performClick()
        // The editor finishing is taken as the sign that the save, and the scheduling with it, is
        // done.
        waitUntil { editor.isFinishing }

        val task = withDatabase { it.taskDao().getAllTasks().first() }.single()
        // single() also checks that the save set exactly one alarm.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(start, alarm.triggerAtTime)
        // savedIntent is what the PendingIntent would deliver, so its extras are exactly what
        // AlarmReceiver will receive.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fired.component!!.className)
        assertEquals(task.taskId, fired.getLongExtra("task_id", 0))
        assertEquals("Dentist", fired.getStringExtra("task_title"))

        // Deleting the task (the calendar row's delete) cancels its alarm.
        val todo = Robolectric.buildActivity(TodoMainActivity::class.java).setup().get()
        val host = todo.supportFragmentManager.findFragmentById(R.id.nav_host_todo_fragment) as NavHostFragment
        host.navController.navigate(R.id.calendarFragment)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is CalendarFragment }
        val calendar = host.childFragmentManager.primaryNavigationFragment as CalendarFragment
        // Converts the start to a date in the device's zone so the calendar lists the day the task
        // falls on.
        calendar.selectDate(Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate())
        val rows = calendar.binding.recyclerView.adapter as CompletedTasksAdapter
        waitUntil { rows.currentList.isNotEmpty() }
        // Calls the adapter's delete listener directly with the only row, as the row's delete
        // control would.
        rows.listener.onTaskDeleteClick(rows.currentList.single())
        waitUntil { withDatabase { it.taskDao().getAllTasks().first() }.isEmpty() }
        // The row leaving the database and the alarm being cancelled are awaited separately, since
        // either may finish first.
        waitUntil { alarms.scheduledAlarms.isEmpty() }
    }

    @Test
    fun receiverPostsTaskNotificationWithItsActionsOnTheRightChannel() {
        // Calls the receiver directly, skipping the alarm; the notification is then found under 7,
        // the task id.
        AlarmReceiver().onReceive(context, reminderIntent(reminderSound = true))
        val notification = notifications.getNotification(7)
        assertEquals("TASK_REMINDER", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(CreateTaskActivity::class.java.name, tap.component!!.className)
        // Tapping the notification opens the task editor with task_show_notification set.
        assertTrue(tap.getBooleanExtra("task_show_notification", false))

        // contentView is a RemoteViews; applying it inflates real views so the snooze button can
        // be clicked.
        val content = notification.contentView.apply(context, FrameLayout(context))
        content.findViewById<View>(R.id.btn_snooze).performClick()
        // The button's click sends a broadcast, captured as the application's last broadcast
        // intent.
        val snooze = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals("snooze_notification", snooze.action)
        assertEquals(7L, snooze.getLongExtra("task_id", 0))

        // Without the reminder sound the same reminder goes to the silent channel.
        AlarmReceiver().onReceive(context, reminderIntent(reminderSound = false))
        // Same id 7, so the second notification replaces the first and its channel is read from
        // the new one.
        assertEquals("SILENT", notifications.getNotification(7).channelId)
    }

    @Test
    fun snoozeRemovesTheNotificationAndSchedulesItAgain() {
        // Task 3's weekly start and end alarms stay armed beside its own snooze and that of task 7.
        val hour = 3_600_000L
        // Seven times INTERVAL_DAY, the repeat interval that marks the two weekly alarms below.
        val week = AlarmManager.INTERVAL_DAY * 7
        // Task 3 "Gym" starts one hour and ends two hours from now on a weekly repeat. enabled
        // true arms its alarms and false cancels them, as the end of the test shows.
        fun weekly(enabled: Boolean) = with(AlarmUtils) {
            context.setReminderAlarm(3L, "Gym", System.currentTimeMillis() + hour, System.currentTimeMillis() + 2 * hour,
                RepeatTaskType.Weekly.value, -1, enabled, true, "")
        }
        weekly(enabled = true)
        AlarmReceiver().onReceive(context, reminderIntent(reminderSound = true))
        val before = System.currentTimeMillis()
        // putExtras copies the reminder's extras onto the snooze action, so the receiver sees task
        // 7; the next call overrides the id to 3.
        NotificationActionReceiver().onReceive(context, Intent("snooze_notification").putExtras(reminderIntent(true)))
        NotificationActionReceiver().onReceive(context, Intent("snooze_notification").putExtras(reminderIntent(true).putExtra("task_id", 3L)))

        assertNull(notifications.getNotification(7))
        fun taskIds() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getLongExtra("task_id", 0) }.sorted()
        // Task 3 holds three alarms (weekly start, weekly end and its snooze), task 7 one snooze.
        // Sorting fixes the order for the comparison.
        assertEquals(listOf(3L, 3L, 3L, 7L), taskIds())
        // Only the two weekly alarms repeat on the weekly interval.
        assertEquals(2, alarms.scheduledAlarms.count { it.interval == week })
        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getLongExtra("task_id", 0) == 7L }
        // before is read ahead of the snooze call, so a snooze scheduled SNOOZE_MILLIS after the
        // call triggers no earlier than before plus SNOOZE_MILLIS.
        assertTrue(alarm.triggerAtTime >= before + NotificationActionReceiver.SNOOZE_MILLIS)
        val again = shadowOf(alarm.operation).savedIntent
        // Delivering the snoozed intent reposts the reminder with its title, so the snooze carried
        // the task's extras along.
        AlarmReceiver().onReceive(context, again)
        assertEquals("Pay rent", notifications.getNotification(7).tickerText)

        // Deleting task 3 (deleteTask's isEnabled = false) cancels its weekly alarms and its snooze.
        weekly(enabled = false)
        // Cancelling task 3 leaves only task 7's snooze.
        assertEquals(listOf(7L), taskIds())
    }

    @Test
    fun dailyPromptRearmsForTomorrowAtTheChosenTime() {
        val todo = Robolectric.buildActivity(TodoMainActivity::class.java).setup().get()
        val host = todo.supportFragmentManager.findFragmentById(R.id.nav_host_todo_fragment) as NavHostFragment
        host.navController.navigate(R.id.notificationsFragment)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is NotificationsFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as NotificationsFragment
        // The button shows a MaterialTimePicker as a child fragment, which is awaited before use.
        screen.binding.btnPickTime.performClick()
        waitUntil { screen.childFragmentManager.fragments.any { it is MaterialTimePicker } }
        val picker = screen.childFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
        picker.setHour(9)
        picker.setMinute(30)
        // Confirms through the picker's own OK button, the path a user takes.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }
        val chosen = runBlocking { screen.settingsRepository.getDailyNotificationTime().first() }
        // The stored daily time and the alarm's trigger are expected to be the same instant.
        assertEquals(chosen, alarms.scheduledAlarms.single().triggerAtTime)

        // The prompt's alarm fires. The system ends its broadcast when onReceive returns, unless the
        // receiver went async: the broadcast stays open until tomorrow's prompt is set.
        alarms.scheduledAlarms.single().operation!!.send()
        // Exactly one AlarmReceiver is expected among the application's registered receivers.
        val receiver = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .map { it.broadcastReceiver }.filterIsInstance<AlarmReceiver>().single()
        // Runs one main-thread task at a time until the receiver holds its pending result, so the
        // checks below happen before the rearm completes.
        while (shadowOf(receiver).originalPendingResult == null) shadowOf(Looper.getMainLooper()).runOneTask()
        // This future completes only when the receiver finishes its pending result.
        val broadcast = Shadow.extract<ShadowBroadcastPendingResult>(shadowOf(receiver).originalPendingResult).future
        // Still open, because the receiver keeps the broadcast until tomorrow's alarm is set.
        assertFalse(broadcast.isDone)
        // The prompt is already posted at this point; a tap on it opens CreateDiaryActivity.
        val prompt = notifications.getNotification(202)
        assertEquals("TASK_REMINDER", prompt.channelId)
        assertEquals(CreateDiaryActivity::class.java.name, shadowOf(prompt.contentIntent).savedIntent.component!!.className)
        // The prompt's alarm is replaced by the one for tomorrow.
        waitUntil { alarms.scheduledAlarms.single().triggerAtTime != chosen }
        // Once the alarm has been replaced, the broadcast must have been finished.
        assertTrue(broadcast.isDone)
        // With 9:30 chosen, the new trigger must fall on tomorrow's day of the year at hour 9,
        // minute 30.
        val next = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtTime }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR))
        assertEquals(9, next.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, next.get(Calendar.MINUTE))
        // The stored daily time moves to the new trigger as well.
        assertEquals(next.timeInMillis, runBlocking { screen.settingsRepository.getDailyNotificationTime().first() })
    }
}
