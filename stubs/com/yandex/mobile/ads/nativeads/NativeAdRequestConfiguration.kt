/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the request for native ads of one ad unit. Only what
 * the app calls. The stand-in SDK loads no ad.
 */
package com.yandex.mobile.ads.nativeads

class NativeAdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = NativeAdRequestConfiguration(adUnitId)
    }
}
