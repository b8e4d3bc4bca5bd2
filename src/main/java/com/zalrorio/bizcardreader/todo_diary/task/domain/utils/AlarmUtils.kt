package com.zalrorio.bizcardreader.todo_diary.task.domain.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import intents.PendingIntentHelper
import java.util.Calendar

/**
 * Arms the AlarmManager alarms that AlarmReceiver turns into notifications: a task's start and end
 * reminders and the daily diary prompt.
 */
object AlarmUtils {
    const val DAILY_PROMPT_REQUEST_CODE = 202

    /** The request code of a task's start (isStart) or end alarm. */
    fun requestCode(taskId: Long, isStart: Boolean): Int = (taskId * 2 + if (isStart) 0 else 1).toInt()

    /**
     * The snooze of a task's start or end reminder with alarm's extras: the same request code under
     * its own action, so it stands beside the task's alarm and is cancelled with it.
     */
    fun snoozePendingIntent(context: Context, alarm: Intent, taskId: Long, isStart: Boolean): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode(taskId, isStart), Intent(alarm).setAction("snooze_reminder"), PendingIntentHelper.getPendingIntentFlags())

    /** The daily "How is your day?" prompt at timeInMillis. */
    fun setReminderAlarm(context: Context, timeInMillis: Long) {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("everyday", "true")
        val pendingIntent = PendingIntent.getBroadcast(context, DAILY_PROMPT_REQUEST_CODE, intent, PendingIntentHelper.getPendingIntentFlags())
        setExact(context, timeInMillis, pendingIntent)
    }

    /**
     * The start reminder (extra type true) and, when the task has an end time, the end reminder
     * (type false). A repeated task fires at its next occurrence and then every day or week; a
     * monthly one at its next occurrence. Both and their snoozes are cancelled first; isEnabled false
     * leaves them so.
     */
    fun Context.setReminderAlarm(
        taskId: Long,
        title: String,
        startTimestamp: Long,
        endTimestamp: Long,
        repeatTask: Int,
        repeatTaskSpecificDay: Int,
        isEnabled: Boolean,
        reminderSound: Boolean,
        alarmSound: String,
    ) {
        val alarmManager = getSystemService(AlarmManager::class.java)
        listOf(true to startTimestamp, false to endTimestamp).forEach { (isStart, time) ->
            val intent = Intent(this, AlarmReceiver::class.java).apply {
                putExtra("type", isStart)
                putExtra("task_id", taskId)
                putExtra("task_title", title)
                putExtra("task_reminder_sound", reminderSound)
                putExtra("task_alarm_sound", alarmSound)
                putExtra("task_time", startTimestamp)
                putExtra("task_end_time", endTimestamp)
            }
            val pendingIntent = PendingIntent.getBroadcast(this, requestCode(taskId, isStart), intent, PendingIntentHelper.getPendingIntentFlags())
            alarmManager.cancel(pendingIntent)
            alarmManager.cancel(snoozePendingIntent(this, intent, taskId, isStart))
            if (!isEnabled || time < 0L) return@forEach
            val trigger = nextOccurrence(time, repeatTask, repeatTaskSpecificDay, System.currentTimeMillis())
            when (repeatTask) {
                RepeatTaskType.Daily.value ->
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, trigger, AlarmManager.INTERVAL_DAY, pendingIntent)
                RepeatTaskType.Weekly.value ->
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, trigger, AlarmManager.INTERVAL_DAY * 7, pendingIntent)
                else -> if (trigger > System.currentTimeMillis()) setExact(this, trigger, pendingIntent)
            }
        }
    }

    /**
     * The first time at or after now with the hour and minute of time, on a day that the repeat
     * allows: any day (daily), the weekday of time or specificDay (weekly, Calendar.SUNDAY..SATURDAY),
     * the day of month of time or specificDay (monthly). Without a repeat it is time itself.
     */
    fun nextOccurrence(time: Long, repeatTask: Int, specificDay: Int, now: Long): Long {
        if (repeatTask == RepeatTaskType.None.value) return time
        val start = Calendar.getInstance().apply { timeInMillis = time }
        val earliest = maxOf(time, now)
        val candidate = Calendar.getInstance().apply {
            timeInMillis = earliest
            set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, start.get(Calendar.MINUTE))
            set(Calendar.SECOND, start.get(Calendar.SECOND))
        }
        while (candidate.timeInMillis < earliest || !matches(candidate, start, repeatTask, specificDay)) {
            candidate.add(Calendar.DAY_OF_MONTH, 1)
        }
        return candidate.timeInMillis
    }

    private fun matches(day: Calendar, start: Calendar, repeatTask: Int, specificDay: Int) = when (repeatTask) {
        RepeatTaskType.Weekly.value ->
            day.get(Calendar.DAY_OF_WEEK) == if (specificDay == -1) start.get(Calendar.DAY_OF_WEEK) else specificDay
        RepeatTaskType.Monthly.value ->
            day.get(Calendar.DAY_OF_MONTH) == if (specificDay == -1) start.get(Calendar.DAY_OF_MONTH) else specificDay
        else -> true
    }

    private fun setExact(context: Context, timeInMillis: Long, pendingIntent: PendingIntent) {
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        }
    }
}
