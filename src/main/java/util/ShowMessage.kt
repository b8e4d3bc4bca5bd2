/*
 * Shows the message in a long Snackbar anchored on this view.
 */
package util

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
