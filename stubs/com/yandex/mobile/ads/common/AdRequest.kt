/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): a banner's ad request. Only what the app calls.
 * The stand-in SDK loads and shows no ad.
 */
package com.yandex.mobile.ads.common

/** A request for a banner ad; this stand-in's requests carry nothing. */
class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
