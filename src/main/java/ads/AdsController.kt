package ads

import adconfig.AdConfig
import android.app.Activity
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

/**
 * The activity's ads, made once in MainActivity.onCreate: the loader of full-screen ads and the banner view.
 */
class AdsController(activity: Activity, val config: AdConfig) {
    val fullscreenAds = FullscreenAds(InterstitialAdLoader(activity))

    val banner = Banner(BannerAdView(activity).apply { setAdUnitId(config.banner) })

    class FullscreenAds(val loader: InterstitialAdLoader)

    class Banner(val view: BannerAdView)
}
