/*
 * Creates an activity's ad objects once, when the controller is built: a full-screen holder around
 * a new InterstitialAdLoader, and a BannerAdComposable, both made with the activity passed in.
 * FullscreenAds implements InterstitialOwner, so the load listener and the event handler are
 * handed this same holder and work on its two nullable ad fields.
 */
package ads

import adconfig.AdConfig
import android.app.Activity
import app.ads.BannerAdComposable
import app.ads.InterstitialEventHandler
import app.ads.InterstitialLoadListener
import app.ads.InterstitialOwner
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import logging.LoggerFactory

/**
 * The activity's ads, made once in MainActivity.onCreate: the loader of full-screen ads and the banner. Only users
 * without a paid tariff are shown them (the callers check).
 */
class AdsController(activity: Activity, val config: AdConfig) {
    val fullscreenAds = FullscreenAds(InterstitialAdLoader(activity))

    val banner = BannerAdComposable(activity)

    /** Full-screen ads: what the loader loads is kept here until it is shown. */
    class FullscreenAds(override val loader: InterstitialAdLoader) : InterstitialOwner {
        override val logger = LoggerFactory.create("AndroidYandexAdsInterstitial")
        // Built with this holder, so shown-ad events are handled against the same fields the load
        // listener fills.
        override val eventHandler = InterstitialEventHandler(this)
        // Both ad fields start null, meaning no ad is held yet.
        override var interstitialAd: InterstitialAd? = null
        override var pendingAd: InterstitialAd? = null

        // Runs during construction, so the listener is in place before code outside can reach
        // loader through this holder.
        init {
            loader.setAdLoadListener(InterstitialLoadListener(this))
        }
    }
}
