// Stand-in for the premium helper SDK's instance accessor under this short name (not served):
// the one PremiumHelper, whose billing answers unpaid.
package premium

import com.zipoapps.premiumhelper.PremiumHelper

object SubscriptionManager {
    @JvmStatic
    fun getInstance(): PremiumHelper = PremiumHelper.getInstance()
}
