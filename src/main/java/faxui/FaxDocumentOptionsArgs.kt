package faxui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The options sheet's argument: the id of the fax page it is for. */
data class FaxDocumentOptionsArgs(val selectedIndex: Int) : NavArgs {
    fun toBundle() = Bundle().apply { putInt("selectedIndex", selectedIndex) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FaxDocumentOptionsArgs(bundle.getInt("selectedIndex"))
    }
}
