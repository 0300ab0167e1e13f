/*
 * Passes Yandex native ad load results to AdsLoader: a loaded ad joins its ads collection, and
 * both success and failure end with onAdRequestFinished.
 */
package ru.lanvirio.ui.common

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener

class AdLoadListener(private val adsLoader: AdsLoader) : NativeAdLoadListener {

    override fun onAdFailedToLoad(error: AdRequestError) {
        adsLoader.onAdRequestFinished()
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        adsLoader.ads.add(nativeAd)
        adsLoader.onAdRequestFinished()
    }
}
