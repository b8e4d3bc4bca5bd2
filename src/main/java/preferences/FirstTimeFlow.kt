/*
 * Turns each Preferences snapshot from upstream into the FIRST_TIME flag, emitted as a Boolean;
 * every collect runs upstream once through the nested collector.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeFlow(val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FirstTimeFlowCollector(collector))
    }

    class FirstTimeFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val prefs = value as Preferences
            // A snapshot that lacks the key emits true instead of null.
            collector.emit((prefs[UserPreferences.FIRST_TIME] ?: true) as T)
        }
    }
}
