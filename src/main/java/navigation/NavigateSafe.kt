package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

/**
 * Navigates when the current destination is [from] (any, when null) and the graph holds the
 * action's destination; otherwise the call is logged and dropped.
 */
fun NavController.navigateSafe(navDirections: NavDirections, from: Int? = null) {
    val current = currentDestination ?: return
    if (from != null && current.id != from) return
    try {
        navigate(navDirections)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "No destination for action %d", navDirections.actionId)
    }
}
