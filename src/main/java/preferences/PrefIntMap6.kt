/*
 * Maps each preferences snapshot from the upstream flow to the DOC_SCAN_FEATURE_USED_COUNT value
 * and emits one Int downstream per snapshot.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrefIntMap6(val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call subscribes to upstream afresh through a new wrapping collector.
        upstream.collect(PrefIntMap6Collector(collector))
    }

    class PrefIntMap6Collector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val prefs = value as Preferences
            // If the key is missing, 0 is emitted instead of null.
            collector.emit((prefs[UserPreferences.DOC_SCAN_FEATURE_USED_COUNT] ?: 0) as T)
        }
    }
}
