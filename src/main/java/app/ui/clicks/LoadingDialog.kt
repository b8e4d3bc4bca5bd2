package app.ui.clicks

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A dialog that shows progress and can't be cancelled. */
fun Context.createLoadingDialog(): Dialog = Dialog(this).apply {
    setContentView(ProgressBar(this@createLoadingDialog))
    setCancelable(false)
}
