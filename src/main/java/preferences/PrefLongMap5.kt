/*
 * Maps each preferences snapshot from the upstream flow to the stored APP_LAST_USED_DATE Long,
 * emitting one value per snapshot while the caller collects.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrefLongMap5(val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(PrefLongMap5Collector(collector))
    }

    class PrefLongMap5Collector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val prefs = value as Preferences
            // The key's value is forwarded as read, with no default applied.
            collector.emit(prefs[UserPreferences.APP_LAST_USED_DATE] as T)
        }
    }
}
