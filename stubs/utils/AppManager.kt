// Stand-in for the premium helper SDK's instance accessor under this short name (not served):
// the one PremiumHelper.
package utils

import com.zipoapps.premiumhelper.PremiumHelper

object AppManager {
    @JvmStatic
    fun getInstance(): PremiumHelper = PremiumHelper.getInstance()
}
