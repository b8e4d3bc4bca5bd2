/*
 * Reacts to broadcasts from a task notification's action buttons. The intent action alone picks
 * the branch, and any other action does nothing. Snoozing copies the incoming intent's extras into
 * the delayed alarm, so AlarmReceiver gets the same task data when it fires.
 */
package receivers

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.AlarmReceiver
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.AlarmUtils

/**
 * The task notification's buttons: "snooze_notification" removes the notification and posts it
 * again after SNOOZE_MILLIS through AlarmReceiver with the same extras; "cancel_notification"
 * removes it.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = NotificationManagerCompat.from(context)
        when (intent.action) {
            "snooze_notification" -> {
                // A missing task_id gives -1, and toInt narrows the Long to the Int notification
                // id.
                val taskId = intent.getLongExtra("task_id", -1L)
                manager.cancel(taskId.toInt())
                val alarmIntent = Intent(context, AlarmReceiver::class.java).putExtras(intent.extras!!)
                alarmIntent.removeExtra("task_show_notification")
                // A missing type extra counts as true.
                val pendingIntent = AlarmUtils.snoozePendingIntent(context, alarmIntent, taskId, intent.getBooleanExtra("type", true))
                // RTC_WAKEUP counts wall-clock time and wakes the device, and setAndAllowWhileIdle
                // lets the alarm fire while the device is in Doze.
                context.getSystemService(AlarmManager::class.java)
                    .setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + SNOOZE_MILLIS, pendingIntent)
            }
            "cancel_notification" -> manager.cancel(intent.getIntExtra("task_id", -1))
        }
    }

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms, which is five minutes.
         */
        const val SNOOZE_MILLIS = 5 * 60 * 1000L
    }
}
