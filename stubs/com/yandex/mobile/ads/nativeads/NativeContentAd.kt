/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: a
 * native content ad. Only what the app calls. The stand-in SDK never loads one.
 */
package com.yandex.mobile.ads.nativeads

interface NativeContentAd {
    /** Fills the views registered on [view] with the ad. */
    fun bindContentAd(view: NativeContentAdView)
}
