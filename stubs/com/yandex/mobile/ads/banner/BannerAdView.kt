/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the banner view. Only what the app calls.
 * It shows no ad: the view stays empty whatever is loaded into it.
 */
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    /** The stand-in fetches nothing, so the banner stays empty. */
    fun loadAd(request: AdRequest) {}
}
