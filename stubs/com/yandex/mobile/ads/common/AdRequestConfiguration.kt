/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the request for a full-screen ad of one ad unit.
 * Only what the app calls. The stand-in SDK loads and shows no ad.
 */
package com.yandex.mobile.ads.common

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build(): AdRequestConfiguration = AdRequestConfiguration(adUnitId)
    }
}
