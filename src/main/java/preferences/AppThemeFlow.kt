package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app theme (APP_THEME), null until one is saved. */
class AppThemeFlow(upstream: Flow<Preferences>) : Flow<Int?> by upstream.map({ it[UserPreferences.APP_THEME] })
