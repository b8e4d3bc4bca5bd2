/*
 * Wraps another Preferences DataStore, passing reads through unchanged and routing each update
 * through the inner store, with the transformed result's b flag set to true before it is returned.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStoreWrapper(private val store: DataStore<Preferences>) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = store.data

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        return store.updateData {
            val updatedPrefs = transform(it)
            // Freeze the result so it can no longer be modified
            (updatedPrefs as MutablePreferences).b.set(true)
            updatedPrefs
        }
    }

}
