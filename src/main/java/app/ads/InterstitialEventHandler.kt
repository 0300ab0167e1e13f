/*
 * Reacts to interstitial events for an InterstitialOwner, and every callback except a failure to
 * show does nothing.
 */
package app.ads

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

class InterstitialEventHandler(
    private val owner: InterstitialOwner,
) : InterstitialAdEventListener {
    override fun onAdShown() {}
    override fun onAdDismissed() {}

    override fun onAdClicked() {}

    override fun onAdFailedToShow(adError: AdError) {
        // It clears both the current and the pending ad so neither is shown again, then requests a
        // replacement.
        owner.interstitialAd = null
        owner.pendingAd = null
        owner.loader.loadAd(AdRequestConfiguration.Builder("YOUR_INTERSTITIAL_AD_UNIT_ID").build())
    }

    override fun onAdImpression(data: ImpressionData?) {}
}
