/*
 * Maps each preferences snapshot from the upstream flow to the BIZ_CARD_FEATURE_USED_COUNT value,
 * one emission per snapshot; nothing is read until collect is called.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrefIntMap7(val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PrefIntMap7Collector(collector))
    }

    class PrefIntMap7Collector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val prefs = value as Preferences
            // The stored value is passed on as read, with no default supplied, unlike the DOC_SCAN
            // mapping.
            collector.emit(prefs[UserPreferences.BIZ_CARD_FEATURE_USED_COUNT] as T)
        }
    }
}
