/*
 * Loads an interstitial ad on request and shows it as soon as it arrives. showAd builds a fresh ad
 * and starts loading it. The listener callbacks this class overrides then show the ad, or clear
 * the pending state on failure.
 */
package ru.lanvirio.ui.common

import android.content.Context

import com.yandex.mobile.ads.AdRequest
import com.yandex.mobile.ads.AdRequestError
import com.yandex.mobile.ads.InterstitialAd
import com.yandex.mobile.ads.InterstitialEventListener

class InterstitialManager(private val context: Context) : InterstitialEventListener.SimpleInterstitialEventListener() {

    private var interstitialAd: InterstitialAd? = null
    private var loading: Boolean = false

    fun showAd() {
        // Calls are ignored while a load is pending, so overlapping requests don't create several
        // ads.
        if (loading) return

        interstitialAd = InterstitialAd(context)
        interstitialAd!!.setBlockId("YANDEX_AD_BLOCK_ID")
        interstitialAd!!.setInterstitialEventListener(this)
        interstitialAd!!.loadAd(AdRequest.Builder().build())
        loading = true
    }

    override fun onInterstitialFailedToLoad(adRequestError: AdRequestError?) {
        loading = false
    }

    override fun onInterstitialLoaded() {
        interstitialAd!!.show()
        loading = false
    }

}
