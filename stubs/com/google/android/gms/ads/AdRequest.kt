/*
 * Stand-in for Google Mobile Ads (play-services-ads; not served by any registry here): an ad request. Only what the app
 * calls. The stand-in SDK loads no ad, so a request carries nothing.
 */
package com.google.android.gms.ads

/**
 * Carries no keywords or content address, unlike the SDK's request.
 */
class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
