/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the outcome of loading a full-screen ad. Only
 * what the app calls.
 */
package com.yandex.mobile.ads.interstitial

import com.yandex.mobile.ads.common.AdRequestError

interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)
    fun onAdFailedToLoad(error: AdRequestError)
}
