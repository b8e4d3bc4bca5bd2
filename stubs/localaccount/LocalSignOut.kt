// Stand-in for GoogleSignInClient.signOut() (its Play services call cannot run here): forgets the
// last signed-in account that LocalSignInActivity saved in play-services-auth's account store.
package localaccount

import android.content.Context
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocalSignOut {
    /** The task to use in place of GoogleSignInClient.signOut(); it is done when it returns. */
    @JvmStatic
    fun signOut(context: Context): Task<Void?> {
        zbn.zbc(context).zbd()
        return Tasks.forResult(null)
    }
}
