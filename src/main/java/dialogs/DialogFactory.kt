package dialogs

import android.app.Dialog
import androidx.databinding.ViewDataBinding

/** A plain dialog showing binding's root on the drawable backgroundRes. */
object DialogFactory {
    fun create(binding: ViewDataBinding, backgroundRes: Int): Dialog =
        Dialog(binding.root.context).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(backgroundRes)
        }
}
