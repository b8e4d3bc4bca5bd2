/*
 * Handles alarm broadcasts and turns each one into a notification. A broadcast whose "everyday"
 * extra is the string "true" shows a fixed daily prompt that opens the diary screen. It then reads
 * the stored daily time from the injected preferences, saves the same hour and minute on the next
 * day, and schedules the next alarm through AlarmUtils, holding the broadcast open with goAsync
 * until that finishes. Every other non-boot broadcast is passed to showTaskNotification, which
 * reads the task extras and builds a custom notification with snooze, dismiss and edit buttons.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import intents.PendingIntentHelper
import notifications.BaseBroadcastReceiver
import notifications.NotificationHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import preferences.DailyNotificationTimeFlow
import preferences.SaveDailyNotificationTime
import preferences.UserPreferences
import receivers.NotificationActionReceiver
import timber.log.Timber
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary.CreateDiaryActivity
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import java.util.Calendar

@Keep
class AlarmReceiver : BaseBroadcastReceiver() {

    /**
     * Injected preference store, read and written only in the daily-prompt branch.
     */
    @Inject lateinit var userPreference: UserPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            // Boot broadcasts are ignored here
            "android.intent.action.BOOT_COMPLETED" -> {}
            else -> {
                // The extra is compared as a string, so a boolean extra or any other text takes
                // the task-notification path.
                if ( intent.hasExtra("everyday") && intent.getStringExtra("everyday") == "true" ) {
                    val notificationManagerCompat = NotificationManagerCompat.from(context)
                    val notificationChannel = "TASK_REMINDER"

                    val message = "How is your day?"
                    // A fixed id means each daily prompt replaces the one before it instead of
                    // stacking.
                    val notificationId = 202

                    //Create Intent for Activity Create Diary
                    val activityIntent = Intent(context, CreateDiaryActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        // PendingIntent matching ignores extras but compares data, so putting the
                        // intent's own URI form in its data keeps intents with different contents
                        // from being merged into one PendingIntent.
                        data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                    }

                    val pIntent = PendingIntent.getActivity(context, notificationId, activityIntent, PendingIntentHelper.getPendingIntentFlags())

                    val mBuilder = NotificationCompat.Builder(context, notificationChannel)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker(message)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(message)
                        .setContentIntent(pIntent)
                        .setCategory(Notification.CATEGORY_CALL)
                        .setOngoing(false)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setShowWhen(true)
                        .setSound(NotificationHelper.soundUri(context, notificationChannel, ""))
                        .setAutoCancel(true)

                    notificationManagerCompat.notify(notificationId, mBuilder.build())

                    // The broadcast stays open until the next prompt is set, so the process is kept.
                    val pendingResult = goAsync()
                    GlobalScope.launch(Dispatchers.Main) {
                        // With no stored time this falls back to 0L, so the hour and minute come
                        // from the epoch in the device's time zone.
                        val timeInLong = DailyNotificationTimeFlow(userPreference.getDataStore().data).first() ?: 0L
                        val nextCalendar = Calendar.getInstance().apply {
                            timeInMillis = timeInLong
                        }
                        // Tomorrow at the stored hour and minute, keeping the current seconds: if
                        // it is now 21:15:42 and the stored time is 20:00, the next prompt is
                        // tomorrow at 20:00:42.
                        val calendar = Calendar.getInstance().apply {
                            add(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.HOUR_OF_DAY, nextCalendar.get(Calendar.HOUR_OF_DAY))
                            set(Calendar.MINUTE, nextCalendar.get(Calendar.MINUTE))
                        }
                        // The new time is saved before the alarm is set, and finish is called only
                        // after both, so the process is kept alive until the next prompt is in
                        // place.
                        userPreference.getDataStore().edit(SaveDailyNotificationTime(calendar.timeInMillis, null) as suspend (MutablePreferences) -> Unit)
                        AlarmUtils.setReminderAlarm(context, calendar.timeInMillis)
                        pendingResult.finish()
                    }

                } else {
                    context.showTaskNotification(intent)
                }
            }
        }

    }

    companion object {
        fun Context.showTaskNotification(intent: Intent) {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            // True marks a start-time reminder and false an end-time notice; a missing extra
            // counts as a reminder.
            val isReminderTime = intent.getBooleanExtra("type", true)
            val taskId = intent.getLongExtra("task_id", -1L)
            val taskTitle = intent.getStringExtra("task_title") ?: getString(R.string.app_name)
            val reminderRingEnable = intent.getBooleanExtra("task_reminder_sound", true)
            val reminderRing = intent.getStringExtra("task_alarm_sound").orEmpty()
            val timeInLong = intent.getLongExtra("task_time", -1L)
            val endTimeInLong = intent.getLongExtra("task_end_time", -1L)

            // A non-empty ring gives a sound-specific channel, which is created first so that it
            // exists before use; for example, reminder with ring "x" gives "TASK_REMINDER_x", and
            // an end notice with no ring gives "TASK_END".
            val notificationChannel = when {
                isReminderTime -> {
                    if (reminderRing.isNotEmpty()) "TASK_REMINDER_$reminderRing".also {
                        NotificationHelper.createChannel(this, notificationManagerCompat, it, reminderRing)
                    } else {
                        "TASK_REMINDER"
                    }
                }
                else -> {
                    if (reminderRing.isNotEmpty()) "TASK_END_$reminderRing".also {
                        NotificationHelper.createChannel(this, notificationManagerCompat, it, reminderRing)
                    } else {
                        "TASK_END"
                    }
                }
            }
            // Reminders without sound go to the silent channel
            val channelId = if (reminderRingEnable) notificationChannel else "SILENT"
            // The time shown is the start time for reminders and the end time for end notices; a
            // missing extra leaves -1.
            var time = timeInLong
            if (isReminderTime.not()) {
                time = endTimeInLong
            }
            // The task id, cut to an Int, is the notification id and the request code of both
            // activity PendingIntents, so a repeat for the same task replaces its notification.
            val notificationId = taskId.toInt()
            val message = getString(R.string.task_reminder)
            Timber.i("Show notification: $channelId    $time")

            // Copies every extra read above, so the open and snooze targets get the same values
            // this notification was built from.
            val intentBundle = bundleOf(
                "type" to isReminderTime,
                "task_id" to taskId,
                "task_title" to taskTitle,
                "task_reminder_sound" to reminderRingEnable,
                "task_alarm_sound" to reminderRing,
                "task_time" to timeInLong,
                "task_end_time" to endTimeInLong,
            )
            // The edit screen gets only the task id, converted back to a Long.
            val editIntentBundle = bundleOf(
                "task_id" to notificationId.toLong()
            )
            //Create Intent for Activity Edit Task
            val editActivityIntent = Intent(this, CreateTaskActivity::class.java).apply {
                putExtras(editIntentBundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // Data is set after putExtras so the URI includes the extras; that keeps this
                // intent distinct from the open intent below, even though both use the same
                // activity and request code.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            val editResultPendingIntent = PendingIntent.getActivity(this, notificationId, editActivityIntent, PendingIntentHelper.getPendingIntentFlags())
            // Added after the edit bundle was built, so only the open and snooze intents carry
            // this flag.
            intentBundle.putBoolean("task_show_notification", true)
            //Create Intent for Activity Create Task
            val activityIntent = Intent(this, CreateTaskActivity::class.java).apply {
                putExtras(intentBundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            val resultPendingIntent = PendingIntent.getActivity(this, notificationId, activityIntent, PendingIntentHelper.getPendingIntentFlags())

            //Snooze Intent
            val snoozeIntent = Intent(this, NotificationActionReceiver::class.java).apply {
                action = "snooze_notification"
                putExtras(intentBundle)
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            // Every snooze uses request code 1, and the data URI keeps tasks apart; from Android
            // 12 on a mutability flag is required, so FLAG_MUTABLE is passed there.
            val snoozePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(this, 1, snoozeIntent, PendingIntent.FLAG_MUTABLE)
            else PendingIntent.getBroadcast(this, 1, snoozeIntent, 0)

            //Cancel Reminder Intent
            val rescheduleIntentBundle = bundleOf(
                "task_id" to notificationId
            )
            // Here the task id is put as an Int, unlike the Long used in the other bundles.
            val rescheduleIntent = Intent(this, NotificationActionReceiver::class.java).apply {
                action = "cancel_notification"
                putExtras(rescheduleIntentBundle)
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            val reschedulePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(this, 0, rescheduleIntent, PendingIntent.FLAG_MUTABLE)
            else PendingIntent.getBroadcast(this, 0, rescheduleIntent, 0)


            val remoteViews = RemoteViews(packageName, R.layout.custom_notification)

            // Text is white in night mode and black otherwise, so that it stays readable on the
            // custom layout.
            val notificationTextColor = if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                R.color.white
            } else {
                R.color.black
            }
            remoteViews.run {
                setTextViewText(R.id.tv_title, message)
                setTextViewText(R.id.tv_body, taskTitle)
                // Shows the chosen start or end time in 12-hour form with an AM/PM marker.
                setTextViewText(R.id.tv_task_start_time, DateTimeUtils.convertLongToTime("hh:mm aaa", time))
                setTextColor(R.id.tv_title, this@showTaskNotification.getColor(notificationTextColor))
                setTextColor(R.id.tv_body, this@showTaskNotification.getColor(notificationTextColor))
                setOnClickPendingIntent(R.id.btn_snooze, snoozePendingIntent)
                setOnClickPendingIntent(R.id.btn_got_it, reschedulePendingIntent)
                // Snooze and dismiss go to the action receiver, while the check button opens the
                // edit screen.
                setOnClickPendingIntent(R.id.btn_check, editResultPendingIntent)
            }

            // The channel chosen above sets the sound, and the same custom view is used for both
            // the collapsed and the expanded form.
            val mBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(taskTitle)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setContentIntent(resultPendingIntent)
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setShowWhen(true)
                .setSound(NotificationHelper.soundUri(this, channelId, ""))
                .setAutoCancel(true)
                .setTimeoutAfter(1000 * 60.toLong())

            // Posting under the task-derived id replaces any notification already shown for that
            // task.
            notificationManagerCompat.notify(notificationId, mBuilder.build())
        }
    }
}
