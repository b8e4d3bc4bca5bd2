// Stand-in for the premium helper SDK's purchase check under this short name (not served):
// true only while the one PremiumHelper holds an active purchase.
package utils

import com.zipoapps.premiumhelper.PremiumHelper

object PermissionUtils {
    @JvmStatic
    fun hasPermissions(): Boolean = PremiumHelper.getInstance().hasActivePurchase()
}
