/*
 * Starts MainActivity against BackendServer and checks that the start-up ad loads leave nothing
 * shown. It then drives the full-screen ad holder by hand: a hand-built InterstitialAd is reported
 * as loaded through InterstitialLoadListener. Its failure to show must then clear both the held ad
 * and the pending one.
 */
package ads

import android.app.Activity
import app.ads.InterstitialLoadListener
import backend.BackendServer
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorvolor.gdz_ru.core.MainActivity

/** The activity's ads on the Yandex stand-in: loads are asked for and none is shown; a loaded ad that fails is dropped. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Hosts.base is set when the test class is constructed, before the activity is built, so every
     * request made at start goes to this server. tearDown sets it back to null so later tests
     * begin unset.
     */
    private val server = BackendServer.start().also { Hosts.base = it.url }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun theStandInShowsNoAdAndAFailedAdIsDropped() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screens get the activity's ads through Koin (AppModule).
        val ads = GlobalContext.get().get<AdsController>()
        // Koin and the activity must hand out the same AdsController instance; otherwise the
        // screens would drive a different one.
        assertSame(activity.adsController, ads)
        // The start's full-screen and banner loads found no ad: nothing to show, nothing shown.
        assertNull(ads.fullscreenAds.interstitialAd)
        assertEquals(0, ads.banner.view.childCount)
        assertNull(shadowOf(activity).nextStartedActivity)

        var events: InterstitialAdEventListener? = null
        val loaded = object : InterstitialAd {
            // Captures the listener the holder registers, so the test can raise the show failure
            // itself later.
            override fun setAdEventListener(listener: InterstitialAdEventListener?) { events = listener }
            override fun show(activity: Activity) {}
        }
        InterstitialLoadListener(ads.fullscreenAds).onAdLoaded(loaded)
        assertSame(loaded, ads.fullscreenAds.interstitialAd)
        events!!.onAdFailedToShow(AdError("expired"))
        assertNull(ads.fullscreenAds.interstitialAd)
        assertNull(ads.fullscreenAds.pendingAd)
    }
}
