package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A dialog with a spinning progress bar that the user cannot dismiss while work runs. */
fun createLoadingDialog(context: Context): Dialog = Dialog(context).apply {
    setContentView(ProgressBar(context))
    setCancelable(false)
}
