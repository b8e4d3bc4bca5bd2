/*
 * Turns each Preferences snapshot from upstream into the value stored under
 * DAILY_NOTIFICATION_TIME, emitted as a Long; every collect runs upstream once through the nested
 * collector.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyNotificationTimeFlow(val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(DailyNotificationTimeFlowCollector(collector))
    }

    class DailyNotificationTimeFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val prefs = value as Preferences
            // T is erased at runtime, so this cast performs no type check here.
            collector.emit(prefs[UserPreferences.DAILY_NOTIFICATION_TIME] as T)
        }
    }
}
