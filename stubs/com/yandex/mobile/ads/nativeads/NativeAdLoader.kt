/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: the
 * loader of native ads (the 2.x form with a configuration and OnLoadListener, and the later form the lists' AdsLoader
 * uses: a NativeAdLoadListener and a request configuration per load). Only what the app calls. It loads no ad: each
 * load reports, after the call returns as the SDK does, that there is none; a cancelled load reports nothing.
 */
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.AdRequest
import com.yandex.mobile.ads.AdRequestError

class NativeAdLoader(context: Context, private val configuration: NativeAdLoaderConfiguration? = null) {
    interface OnLoadListener {
        fun onAppInstallAdLoaded(ad: NativeAppInstallAd)

        fun onContentAdLoaded(ad: NativeContentAd)

        fun onAdFailedToLoad(error: AdRequestError)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnLoadListener? = null
    private var adLoadListener: NativeAdLoadListener? = null

    fun setOnLoadListener(listener: OnLoadListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        // Yandex Mobile Ads requests an ad here and may report one loaded through this listener,
        // which this stub never does.
        handler.post { listener?.onAdFailedToLoad(AdRequestError(AdRequestError.NO_FILL, "No ad for ${configuration?.blockId}")) }
    }

    fun setNativeAdLoadListener(listener: NativeAdLoadListener?) {
        adLoadListener = listener
    }

    fun loadAd(configuration: NativeAdRequestConfiguration) {
        handler.post {
            adLoadListener?.onAdFailedToLoad(
                com.yandex.mobile.ads.common.AdRequestError(AdRequestError.NO_FILL, "No ad for ${configuration.adUnitId}")
            )
        }
    }

    fun cancelLoading() {
        handler.removeCallbacksAndMessages(null)
    }
}
