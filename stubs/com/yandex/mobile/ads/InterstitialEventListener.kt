/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: what
 * an interstitial ad tells the app. Only what the app calls.
 */
package com.yandex.mobile.ads

/**
 * Holds only the load events; the SDK's listener also reports showing and dismissal.
 */
interface InterstitialEventListener {
    fun onInterstitialLoaded()

    fun onInterstitialFailedToLoad(adRequestError: AdRequestError?)

    /** A listener that ignores every event; the app overrides the ones it wants. */
    open class SimpleInterstitialEventListener : InterstitialEventListener {
        override fun onInterstitialLoaded() {}

        override fun onInterstitialFailedToLoad(adRequestError: AdRequestError?) {}
    }
}
