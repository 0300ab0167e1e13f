/*
 * Requests native ads one at a time, so only one load runs on the loader at once. Each ended
 * request advances a counter until the batch is done.
 */
package ru.lanvirio.ui.common

import android.content.Context
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

/**
 * Loads native ads of an ad unit for a list, one request after another (AdLoadListener reports the end of each and
 * keeps the ad that came). Once [count] requests have ended, [onLoaded] gets the ads.
 */
class AdsLoader(context: Context, private val adUnitId: String, private val count: Int, private val onLoaded: (List<NativeAd>) -> Unit) {
    val ads = mutableListOf<NativeAd>()
    private var finished = 0
    private val loader = NativeAdLoader(context).apply { setNativeAdLoadListener(AdLoadListener(this@AdsLoader)) }

    fun load() = loader.loadAd(NativeAdRequestConfiguration.Builder(adUnitId).build())

    fun onAdRequestFinished() {
        // With count 3, the first load is started from outside. The first two ends bring finished
        // to 1 and 2, each starting another load. The third end hands over ads, which may hold
        // fewer than 3 if some requests brought no ad.
        if (++finished < count) load() else onLoaded(ads)
    }
}
