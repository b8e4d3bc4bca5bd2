package listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/** A sheet's close button (type 1): closes the sheet. */
class OptionClickListener(private val fragment: DialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
