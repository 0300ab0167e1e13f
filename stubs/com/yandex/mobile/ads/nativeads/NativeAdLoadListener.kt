/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): what a native ad load tells the app. Only what the
 * app calls.
 */
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.AdRequestError

interface NativeAdLoadListener {
    fun onAdLoaded(nativeAd: NativeAd)

    fun onAdFailedToLoad(error: AdRequestError)
}
