/*
 * Shows an interstitial ad once the manager's state flow holds a result, passing the ad's
 * full-screen events to an optional listener. It suspends on the first non-null state, clears that
 * state, and then either shows the ad or reports a failure. Both branches end with onShowFinished,
 * except when the placement is disabled.
 */
package app.ads

import android.app.Activity
import app.codec.FullScreenListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.zipoapps.premiumhelper.util.AdResult
import com.zipoapps.premiumhelper.util.Placement
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import adcore.AdError
import adcore.AdShowCallback
import config.AppConfig

suspend fun AdMobInterstitialManager.showJob(
    placement: Placement,
    waitBeforeShow: Boolean,
    activity: Activity,
    listener: AdShowCallback,
    reloadAfter: Boolean,
    adListener: FullScreenListener?,
) {
    // Waits until the loader has produced either a loaded ad or a failure
    when (val stateResult = this.state.filterNotNull().first()) {
        is AdResult.Success<com.google.android.gms.ads.interstitial.InterstitialAd> -> {
            // A disabled placement returns before the state is cleared, so the loaded ad stays in
            // the flow for a later call.
            if (AppConfig.getInstance().adConfig.value.isEnabled(placement) == false) {
                return
            }

            val ad = stateResult.ad
            // Clearing the state makes the next call suspend until the loader emits a new result,
            // instead of getting this ad again.
            this.mutableState.value = null
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    adListener?.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    adListener?.onAdDismissed()
                }

                // The SDK error's code, message and domain are copied unchanged into the app's own
                // AdError type.
                override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                    adListener?.onAdFailedToShow(
                        AdError(
                            code = error.code,
                            message = error.message,
                            domain = error.domain
                        )
                    )
                }

                override fun onAdImpression() {}
                override fun onAdShowedFullScreenContent() {
                    adListener?.onAdShowed()
                }
            }

            if (waitBeforeShow) {
                // One second of delay before showing when the caller asks for it.
                delay(1000L)
            }
            ad.show(activity)
            // Called right after show(activity), separately from the callbacks above.
            onShowFinished(activity, listener, reloadAfter)
        }

        is AdResult.Error -> {
            this.mutableState.value = null
            // Failures to load use code -1 and domain "undefined". The message is empty when the
            // throwable or its message is null.
            adListener?.onAdFailedToShow(
                AdError(
                    code = -1,
                    message = stateResult.throwable?.message ?: "",
                    domain = "undefined"
                )
            )
            onShowFinished(activity, listener, reloadAfter)
        }
    }
}
