/*
 * Adds an edit extension that copies the current preferences into a new MutablePreferences, lets
 * the caller mutate that copy, and stores it as the update.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences = updateData { preferences ->
    MutablePreferences(preferences.asMap().toMutableMap(), false).apply { transform(this) }
}
