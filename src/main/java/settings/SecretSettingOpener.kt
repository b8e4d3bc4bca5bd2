/*
 * Opens the secret settings screen only when AppUtils reports a network connection; otherwise
 * open() does nothing.
 */
package settings

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import utils.AppUtils

class SecretSettingOpener(private val activity: AppCompatActivity) {

    suspend fun open() {
        if (AppUtils.isNetworkConnected(activity)) {
            activity.startActivity(Intent(activity, PhSecretSettingsActivity::class.java))
        }
    }
}
