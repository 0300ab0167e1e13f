/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the loader of full-screen (interstitial) ads.
 * Only what the app calls. It loads no ad.
 */
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.AdRequestConfiguration

class InterstitialAdLoader(context: Context) {
    /** The stand-in fetches nothing, so no ad ever becomes ready to show. */
    fun loadAd(configuration: AdRequestConfiguration) {}
}
