/*
 * Handles interstitial load results for an InterstitialOwner. A loaded ad is stored on the owner
 * and given the owner's eventHandler, so its show events reach that handler. A failed load is only
 * logged.
 */
package app.ads

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener

class InterstitialLoadListener(
    private val owner: InterstitialOwner,
) : InterstitialAdLoadListener {
    override fun onAdLoaded(interstitialAd: InterstitialAd) = with(owner) {
        logger.info("Полноэкранная реклама загружена")
        this.interstitialAd = interstitialAd
        interstitialAd.setAdEventListener(eventHandler)
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        owner.logger.error(error.description)
    }
}
