/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: an
 * ad request. Only what the app calls. The stand-in SDK loads and shows no ad.
 */
package com.yandex.mobile.ads

/** A request for an ad; this stand-in's requests carry nothing. */
class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
