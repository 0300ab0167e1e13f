package ru.lanvirio.support

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lanvirio.R
import ru.lanvirio.ui.activities.PayActivity
import ru.lanvirio.ui.activities.PromoActivity
import ru.lanvirio.ui.common.SubscriptionStorage

/**
 * The legacy purchase and its promo pages, started as Android starts them. There is no store here: the bind gives no
 * billing service, and every run stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class OlderPurchaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val subscription = SubscriptionStorage(app.getSharedPreferences("storage", Context.MODE_PRIVATE))

    @After
    fun tearDown() = stopKoin()

    private fun pay() = Robolectric.buildActivity(PayActivity::class.java, Intent(app, PayActivity::class.java)).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePurchaseScreenBindsNoStoreAndTheTamperCheckClosesItUnpaid() {
        val activity = pay()
        // The store's billing service was asked for, and no service came of it.
        assertEquals("com.android.vending", shadowOf(app).nextStartedService?.`package`)
        val list = activity.findViewById<RecyclerView>(R.id.rvPeriodList)!!
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(listOf("1", "3", "6", "мес.")))
        // This install has no installer: buying closes the screen without a purchase.
        activity.findViewById<Button>(R.id.btnBuyButton)!!.performClick()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(subscription.isSubscribed())
    }

    @Test
    fun withNoStoreBoundBuyingStartsNothingAndTheUserStaysUnpaid() {
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        val activity = pay()
        activity.findViewById<Button>(R.id.btnBuyButton)!!.performClick()
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(subscription.isSubscribed())
    }

    @Test
    fun thePromoShowsEightPagesOverFourLayouts() {
        val activity = Robolectric.buildActivity(PromoActivity::class.java, Intent(app, PromoActivity::class.java)).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vpPromoPager)!!
        assertEquals(8, pager.adapter!!.count)
        val seen = mutableListOf<String>()
        for (page in 0 until 8) {
            pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.fragments.first { it.userVisibleHint }
            seen += texts(shown.requireView()).single()
        }
        assertEquals(seen.take(4), seen.drop(4))
        assertEquals(4, seen.toSet().size)
        assertTrue("Никакой рекламы" in seen)
    }
}
