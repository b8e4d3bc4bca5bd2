// Stand-in for the premium/billing helper SDK's entry point (com.zipoapps PremiumHelper, not
// served): billing always answers unpaid unless a test sets it, analytics events go to the log,
// ads are not loaded.
package com.zipoapps.premiumhelper

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class PremiumHelper private constructor() {

    val analytics = Analytics()
    val billing = Billing()

    /** Set when the app leaves for an outside screen of its own (e.g. the crop screen). */
    var isNextAppStartIgnored = false
        private set

    /** No purchase can be made here, so this is false unless a test granted premium. */
    fun hasActivePurchase(): Boolean = billing.hasPremium.value

    /** Marks the next return to the app as not a fresh start (no app-open screen would follow). */
    fun ignoreNextAppStart() {
        isNextAppStartIgnored = true
    }

    class Analytics {
        fun sendEvent(name: String, vararg params: Bundle?) {
            Timber.d("Analytics event %s %s", name, params.filterNotNull())
        }
    }

    class Billing {
        private val premium = MutableStateFlow(false)

        /** Starts false; only [setPremiumForTest] changes it. */
        val hasPremium: StateFlow<Boolean> = premium

        /** For tests only: the app itself never calls this, so the app always runs unpaid. */
        @VisibleForTesting
        fun setPremiumForTest(value: Boolean) {
            premium.value = value
        }
    }

    companion object {
        private val shared by lazy { PremiumHelper() }

        @JvmStatic
        fun getInstance(): PremiumHelper = shared
    }
}
