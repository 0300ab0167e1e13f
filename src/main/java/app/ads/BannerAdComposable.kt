/*
 * Shows a Yandex banner inside Compose by hosting a lazily built BannerAdView in an AndroidView.
 * Its first composition sizes the view to the caller's width and a height of 75, then starts an ad
 * load. When the composable leaves composition, any view that was created has its listener cleared
 * and is destroyed. A fresh lazy holder then replaces it, so the next read of view or the next
 * Content builds a new banner.
 */
package app.ads

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import logging.LoggerFactory
import logging.Logger

class BannerAdComposable(
    private val activity: Activity,
) {
    private val logger: Logger = LoggerFactory.create("AndroidYandexAdsBanner")
    /**
     * This is a var so that disposal can swap in a new holder; reading view also creates the
     * banner.
     */
    private var adView = createAdView()

    /**
     * Returns an unevaluated Lazy, so disposal can check isInitialized and skip a banner that was
     * never built.
     */
    private fun createAdView() = lazy {
        BannerAdView(activity).apply {
            setAdUnitId("YOUR_BANNER_AD_UNIT_ID")
        }
    }

    /** The banner's view (made on first use), for loading an ad ahead of showing it. */
    val view: BannerAdView get() = adView.value

    @Composable
    fun Content(widthDp: Int) {
        Box {
            // The Unit key runs this effect once per entry into composition, and its dispose step
            // runs once on leaving.
            DisposableEffect(Unit) {
                onDispose {
                    if (adView.isInitialized()) {
                        adView.value.setBannerAdEventListener(null)
                        adView.value.destroy()
                        adView = createAdView()
                    }
                }
            }

            AndroidView(
                factory = { context ->
                    logger.info("Create view")
                    adView.value.apply {
                        setAdSize(BannerAdSize.fixedSize(context, widthDp, 75))
                        adView.value.loadAd(AdRequest.Builder().build())
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
