/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: a
 * full-screen (interstitial) ad. Only what the app calls. It loads no ad: each load reports, after the call returns as
 * the SDK does, that there is none, so there is never one to show.
 */
package com.yandex.mobile.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class InterstitialAd(context: Context) {
    private var blockId: String? = null
    private var listener: InterstitialEventListener? = null

    fun setBlockId(blockId: String) {
        this.blockId = blockId
    }

    fun setInterstitialEventListener(listener: InterstitialEventListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            listener?.onInterstitialFailedToLoad(AdRequestError(AdRequestError.NO_FILL, "No ad for $blockId"))
        }
    }

    /** Nothing is ever loaded, so nothing shows. */
    fun show() {}
}
