// Stand-in for the premium helper SDK's premium offer starter (not served): opens the plain
// offer screen PremiumOfferActivity.
package offer

import android.app.Activity
import android.content.Intent
import com.zipoapps.premiumhelper.PremiumOfferActivity

object PremiumOffer {
    @JvmStatic
    fun start(activity: Activity, source: String, theme: Int) {
        activity.startActivity(
            Intent(activity, PremiumOfferActivity::class.java)
                .putExtra(PremiumOfferActivity.EXTRA_SOURCE, source)
                .putExtra(PremiumOfferActivity.EXTRA_THEME, theme)
        )
    }
}
