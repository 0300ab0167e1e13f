/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: the
 * loader of native ads. Only what the app calls. It loads no ad: each load reports, after the call returns as the SDK
 * does, that there is none; a cancelled load reports nothing.
 */
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.AdRequest
import com.yandex.mobile.ads.AdRequestError

class NativeAdLoader(context: Context, private val configuration: NativeAdLoaderConfiguration) {
    interface OnLoadListener {
        fun onAppInstallAdLoaded(ad: NativeAppInstallAd)

        fun onContentAdLoaded(ad: NativeContentAd)

        fun onAdFailedToLoad(error: AdRequestError)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnLoadListener? = null

    fun setOnLoadListener(listener: OnLoadListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        handler.post { listener?.onAdFailedToLoad(AdRequestError(AdRequestError.NO_FILL, "No ad for ${configuration.blockId}")) }
    }

    fun cancelLoading() {
        handler.removeCallbacksAndMessages(null)
    }
}
