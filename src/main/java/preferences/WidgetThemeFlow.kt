/*
 * Reads the widget theme out of each Preferences snapshot: collect wraps the downstream collector
 * in WidgetThemeFlowCollector, whose emit casts each value to Preferences and forwards its
 * WIDGET_THEME entry.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetThemeFlow(val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(WidgetThemeFlowCollector(collector))
    }

    class WidgetThemeFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val prefs = value as Preferences
            collector.emit(prefs[UserPreferences.WIDGET_THEME] as T)
        }
    }
}
