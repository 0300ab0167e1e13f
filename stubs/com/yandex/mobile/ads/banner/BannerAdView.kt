/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the banner view. Only what the app calls.
 * It shows no ad: the view stays empty whatever is loaded into it, and each load reports that there is no ad.
 */
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null
    private var adSize: BannerAdSize? = null
    private var listener: BannerAdEventListener? = null

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdSize(adSize: BannerAdSize) {
        this.adSize = adSize
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener?) {
        this.listener = listener
    }

    /** The stand-in fetches nothing: the banner stays empty and the listener hears there is no ad. */
    fun loadAd(request: AdRequest) {
        // Tells the listener before loadAd returns, whereas the SDK reports later, asynchronously.
        listener?.onAdFailedToLoad(AdRequestError(AdRequestError.NO_FILL, "No ad for $adUnitId"))
    }

    fun destroy() {
        listener = null
        removeAllViews()
    }
}
