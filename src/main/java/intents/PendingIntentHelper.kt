package intents

import android.app.PendingIntent

/** Flags of the app's notification and alarm PendingIntents: the newest extras win, and they are immutable. */
object PendingIntentHelper {
    @JvmStatic
    fun getPendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
