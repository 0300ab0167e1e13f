/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): a loaded full-screen ad. Only what the app calls.
 * The stand-in loader never hands one out.
 */
package com.yandex.mobile.ads.interstitial

import android.app.Activity

interface InterstitialAd {
    fun setAdEventListener(listener: InterstitialAdEventListener?)
    fun show(activity: Activity)
}
