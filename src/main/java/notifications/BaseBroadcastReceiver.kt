package notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalrorio.bizcardreader.todo_diary.task.domain.utils.AlarmReceiver
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Base of AlarmReceiver in the style of Hilt's generated receiver base: super.onReceive injects
 * the receiver's fields once and makes sure the notification channels exist.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            injected = true
            EntryPointAccessors.fromApplication(context, AlarmReceiverInjector::class.java)
                .inject(this as AlarmReceiver)
        }
        NotificationHelper.createDefaultChannels(context)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AlarmReceiverInjector {
        fun inject(receiver: AlarmReceiver)
    }
}
