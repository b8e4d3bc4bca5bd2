/*
 * Forwards messages to Timber at info or debug priority.
 */
package logging

import timber.log.Timber

/** The app's log. */
object AppLogger {
    fun info(message: String) = Timber.i(message)

    fun log(message: String) = Timber.d(message)
}
