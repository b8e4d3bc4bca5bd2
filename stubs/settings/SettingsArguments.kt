// Stand-in for the premium helper SDK's settings-screen arguments (not served): the support
// e-mail addresses handed to PhSettingFragment.
package settings

import android.os.Bundle

data class SettingsArguments(
    val primaryEmail: String,
    val secondaryEmail: String,
    val showSocial: Boolean,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_PRIMARY_EMAIL, primaryEmail)
        putString(KEY_SECONDARY_EMAIL, secondaryEmail)
        putBoolean(KEY_SHOW_SOCIAL, showSocial)
    }

    companion object {
        const val KEY_PRIMARY_EMAIL = "primary_email"
        const val KEY_SECONDARY_EMAIL = "secondary_email"
        const val KEY_SHOW_SOCIAL = "show_social"
    }
}
