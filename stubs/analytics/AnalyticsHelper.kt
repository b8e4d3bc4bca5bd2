// Stand-in for the premium helper SDK's premium offer starter under this short name (not
// served): called as track(activity, source, theme), it opens the same plain offer screen.
package analytics

import android.app.Activity
import offer.PremiumOffer

object AnalyticsHelper {
    @JvmStatic
    fun track(activity: Activity, source: String, theme: Int) = PremiumOffer.start(activity, source, theme)
}
