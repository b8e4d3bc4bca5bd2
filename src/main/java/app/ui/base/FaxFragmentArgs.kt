package app.ui.base

import android.os.Bundle
import androidx.navigation.NavArgs

/** The send-fax screen's argument: the id of the fax page to send. */
data class FaxFragmentArgs(val selectedIndex: Int) : NavArgs {
    fun toBundle() = Bundle().apply { putInt("selectedIndex", selectedIndex) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FaxFragmentArgs(bundle.getInt("selectedIndex"))
    }
}
