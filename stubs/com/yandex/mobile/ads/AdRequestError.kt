/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: why
 * an ad could not be loaded. Only what the app calls. The stand-in SDK has no ads, so every load ends with one of these.
 */
package com.yandex.mobile.ads

class AdRequestError(val code: Int, val description: String) {
    companion object {
        /** The code of "no ad to show". */
        const val NO_FILL = 4
    }
}
