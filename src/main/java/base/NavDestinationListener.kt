/*
 * Added to a NavController, it runs on each destination change and sets navView visible only when
 * the new destination's id is in the activity's navDestinationIds.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zalrorio.bizcardreader.fax.presentation.ui.activities.FaxMainActivity

/** Shows the fax bottom navigation only on the activity's top-level destinations. */
class NavDestinationListener(private val activity: FaxMainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The !! throws if the activity's binding is still null when a change arrives.
        activity.binding!!.navView.visibility =
            if (destination.id in activity.navDestinationIds) View.VISIBLE else View.GONE
    }
}
