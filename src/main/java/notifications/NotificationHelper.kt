package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/**
 * The reminder channels: TASK_REMINDER and TASK_END ring with the default notification sound,
 * SILENT has none, and a TASK_REMINDER_<uri> / TASK_END_<uri> channel rings with a picked sound.
 */
object NotificationHelper {
    const val SILENT = "SILENT"

    /** The sound of channelId: none for SILENT, the given sound when set, else the default. */
    @JvmStatic
    fun soundUri(context: Context, channelId: String, sound: String): Uri? = when {
        channelId == SILENT -> null
        sound.isNotEmpty() -> Uri.parse(sound)
        else -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    /** Creates channelId ringing with sound (a content URI); empty sound means the default one. */
    @JvmStatic
    fun createChannel(context: Context, manager: NotificationManagerCompat, channelId: String, sound: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(channelId, context.getString(R.string.task_reminder), NotificationManager.IMPORTANCE_HIGH)
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        channel.setSound(soundUri(context, channelId, sound), attributes)
        manager.createNotificationChannel(channel)
    }

    /** The three fixed channels that the reminders and the daily prompt post to. */
    @JvmStatic
    fun createDefaultChannels(context: Context) {
        val manager = NotificationManagerCompat.from(context)
        listOf("TASK_REMINDER", "TASK_END", SILENT).forEach { createChannel(context, manager, it, "") }
    }
}
