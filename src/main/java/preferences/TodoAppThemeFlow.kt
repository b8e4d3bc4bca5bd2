package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodoAppThemeFlow(val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TodoAppThemeFlowCollector(collector))
    }

    class TodoAppThemeFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val prefs = value as Preferences
            // Unlike FirstTimeFlow, no default is applied when the key is absent.
            collector.emit(prefs[UserPreferences.TODO_APP_THEME] as T)
        }
    }
}
