// Stand-in for the premium helper SDK's instance accessor under this short name (not served):
// the one PremiumHelper.
package premium

import com.zipoapps.premiumhelper.PremiumHelper

object PremiumManager {
    @JvmStatic
    fun getInstance(): PremiumHelper = PremiumHelper.getInstance()
}
