/*
 * Turns each Preferences snapshot from upstream into the value stored under OCR_LANGUAGE, emitted
 * as an Int; every collect runs upstream once through the nested collector.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OcrLanguageFlow(val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(OcrLanguageFlowCollector(collector))
    }

    class OcrLanguageFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Upstream is typed Flow<Preferences>, so this cast matches what it emits.
            val prefs = value as Preferences
            collector.emit(prefs[UserPreferences.OCR_LANGUAGE] as T)
        }
    }
}
