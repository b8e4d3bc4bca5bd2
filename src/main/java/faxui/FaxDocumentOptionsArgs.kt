package faxui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The options sheet's argument: the id of the fax page it is for. */
data class FaxDocumentOptionsArgs(val faxId: Int) : NavArgs {
    fun toBundle() = Bundle().apply { putInt("selectedIndex", faxId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FaxDocumentOptionsArgs(bundle.getInt("selectedIndex"))
    }
}
