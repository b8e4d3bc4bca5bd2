package themes

import android.os.Bundle
import androidx.navigation.NavArgs

/** The apply-theme screen's argument: the theme to preselect, sent as "type" (NavigateToApplyTheme). */
data class ApplyThemeFragmentArgs(val themeName: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ApplyThemeFragmentArgs(bundle.getString("type"))
    }
}
