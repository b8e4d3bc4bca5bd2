// Stand-in for the premium helper SDK's settings fragment (not served): a plain list with one
// row per support address from its SettingsArguments; a row opens an e-mail to that address.
package settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class PhSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val arguments = arguments ?: Bundle.EMPTY
        listOf(
            "Contact support" to arguments.getString(SettingsArguments.KEY_PRIMARY_EMAIL),
            "VIP support" to arguments.getString(SettingsArguments.KEY_SECONDARY_EMAIL),
        ).forEach { (label, email) ->
            if (email.isNullOrEmpty()) return@forEach
            list.addView(TextView(context).apply {
                text = "$label\n$email"
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
                }
            })
        }
        return list
    }
}
