// Stand-in for Google Sign-In's account screen (Play services' sign-in UI cannot run here): a
// plain form for an e-mail address and a name. "Sign in" returns the account the way the real
// screen does (extras googleSignInAccount and googleSignInStatus, so
// GoogleSignIn.getSignedInAccountFromIntent reads it) and saves it as the last signed-in account
// (GoogleSignIn.getLastSignedInAccount); "Cancel" returns the cancelled status.
package localaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Status

class LocalSignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply {
            hint = "E-mail"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val name = EditText(this).apply { hint = "Name" }
        val signIn = Button(this).apply {
            text = "Sign in"
            setOnClickListener {
                val address = email.text.toString().trim()
                if (!EMAIL.matches(address)) {
                    email.error = "Enter an e-mail address"
                } else {
                    signIn(address, name.text.toString().trim().ifEmpty { address.substringBefore('@') })
                }
            }
        }
        val cancel = Button(this).apply {
            text = "Cancel"
            setOnClickListener {
                setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_STATUS, Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(email)
            addView(name)
            addView(signIn)
            addView(cancel)
        })
    }

    private fun signIn(email: String, displayName: String) {
        @Suppress("DEPRECATION")
        val options: GoogleSignInOptions = intent.getParcelableExtra(EXTRA_OPTIONS) ?: GoogleSignInOptions.DEFAULT_SIGN_IN
        // The account has the e-mail as its id and holds the scopes that the options ask for.
        val account = GoogleSignInAccount.zaa(
            email, null, email, displayName, null, null, null, Long.MAX_VALUE / 1000, email, options.scopes.toSet()
        )
        // play-services-auth's own account store (obfuscated zbn): what getLastSignedInAccount reads.
        zbn.zbc(this).zbe(options, account)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCOUNT, account).putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS))
        finish()
    }

    companion object {
        private const val EXTRA_OPTIONS = "signInOptions"
        private const val EXTRA_ACCOUNT = "googleSignInAccount"
        private const val EXTRA_STATUS = "googleSignInStatus"
        private val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")

        /** The intent to use in place of GoogleSignInClient.getSignInIntent(). */
        @JvmStatic
        fun signInIntent(context: Context, options: GoogleSignInOptions): Intent =
            Intent(context, LocalSignInActivity::class.java).putExtra(EXTRA_OPTIONS, options)
    }
}
