package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows message in a long snackbar on this view. */
fun View.showSnack(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
