/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the loader of full-screen (interstitial) ads.
 * Only what the app calls. It loads no ad: each load reports that there is none.
 */
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

class InterstitialAdLoader(context: Context) {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }

    /** The stand-in fetches nothing, so no ad ever becomes ready to show. */
    fun loadAd(configuration: AdRequestConfiguration) {
        // Reports before loadAd returns; the SDK answers later, asynchronously.
        listener?.onAdFailedToLoad(AdRequestError(AdRequestError.NO_FILL, "No ad for ${configuration.adUnitId}"))
    }
}
