/*
 * Opens PopularQuestionsController on HostActivity's router, taps a row of its list, and checks
 * what PopularQuestionDetailController offers for that answer. Those offers are a mail to support,
 * a restart that checks the subscription, and a site link that opens BrowserActivity. detail() is
 * the shared path every test goes through. The BackendServer serves what the browser loads, and
 * tearDown stops it and resets Hosts.base.
 */
package ru.lanvirio.support

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.bluelinelabs.conductor.RouterTransaction
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.lanvirio.R
import ru.lanvirio.ui.activities.BrowserActivity
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity
import ru.lanvirio.ui.controllers.PopularQuestionDetailController
import ru.lanvirio.ui.controllers.support.PopularQuestionsController

/** The support questions, opened on HostActivity's router as their code opens them, with the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class OlderSupportTest {
    /**
     * Hosts.base is pointed at the server as the instance is built, before any activity starts.
     */
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches depth first for the first TextView whose whole text equals the given string. It
     * returns null when none matches, which the premium test uses to prove a button is absent.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The questions list on the host; the question at [index] tapped opens its detail. */
    private fun detail(index: Int, premium: Boolean = false): Pair<HostActivity, PopularQuestionDetailController> {
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        // The 42 under VK_ID is the value the mail test later finds in the decoded mail address.
        val args = Bundle().apply { putBoolean("IS_PREMIUM", premium); putLong("VK_ID", 42) }
        host.router.pushController(RouterTransaction.with(PopularQuestionsController(args)))
        idle()
        val list = host.findViewById<RecyclerView>(R.id.rvPopularQuestion)!!
        // The list is laid out 5000 px tall so all ten rows are bound. That way
        // findViewHolderForAdapterPosition finds a holder for any index these tests use.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        assertEquals(10, list.adapter!!.itemCount)
        // In these tests index 0 is a general answer, 1 carries a site link and 2 is the
        // subscription answer.
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        // The tap pushes the detail on top, so the last backstack entry is cast to it; any other
        // controller there throws ClassCastException.
        return host to host.router.backstack.last().controller as PopularQuestionDetailController
    }

    @Test
    fun aQuestionOpensItsAnswerAndTheMailToSupport() {
        val (host, detail) = detail(0)
        val view = detail.view!!
        assertEquals("Какие решебники доступны для всех пользователей?", view.findViewById<TextView>(R.id.item_detail_title)!!.text.toString())
        assertTrue(view.findViewById<TextView>(R.id.item_detail_description)!!.text.startsWith("Все решебники"))
        view.findViewById<Button>(R.id.send_email)!!.performClick()
        // The mail goes out wrapped in a chooser, and the SENDTO intent itself is the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.dataString!!.startsWith("mailto:admin@homework.example?subject="))
        // The mail address is URL-encoded, so it is decoded before looking for the ID line.
        assertTrue(Uri.decode(mail.dataString).contains("VK ID: 42"))
        // The toolbar's up button goes back to the questions.
        shadowOf(host).clickMenuItem(android.R.id.home)
        idle()
        assertTrue(host.router.backstack.last().controller is PopularQuestionsController)
    }

    @Test
    fun restartingToCheckTheSubscriptionStartsTheSplash() {
        val (host, detail) = detail(2)
        val check = detail.view!!.findViewById<Button>(R.id.checked_subscribe)!!
        check.performClick()
        // The restart button is found by its text in the latest dialog's view tree and clicked.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("Перезапустить")!!.performClick()
        idle()
        assertTrue(host.isFinishing)
        val splash = shadowOf(host).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // getIntExtra's default of 0 makes a missing CHECK_SUBSCRIPTION extra fail this check
        // against 1919.
        assertEquals(1919, splash.getIntExtra(PopularQuestionDetailController.CHECK_SUBSCRIPTION, 0))
    }

    @Test
    fun onlyTheSubscriptionAnswerOffersTheCheckAndAPremiumUserIsNotRestarted() {
        val (_, plain) = detail(0)
        // Answer 0 hides the check button; only the subscription answer shows it.
        assertEquals(View.GONE, plain.view!!.findViewById<Button>(R.id.checked_subscribe)!!.visibility)
        // With IS_PREMIUM true, the same answer's dialog shows the active-subscription string
        // instead, has no restart button, and leaves the host running.
        val (host, detail) = detail(2, premium = true)
        detail.view!!.findViewById<Button>(R.id.checked_subscribe)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(dialog.withText(app.getString(R.string.support_subscription_active)) != null)
        assertEquals(null, dialog.withText("Перезапустить"))
        assertTrue(!host.isFinishing)
    }

    @Test
    fun theSiteInAnAnswerOpensInTheBrowserOnTheStandIn() {
        val (host, detail) = detail(1)
        val text = detail.view!!.findViewById<TextView>(R.id.item_detail_description)!!.text as Spanned
        // The span under the first character of the site name is the link. single() fails if that
        // spot carries no span or several.
        val start = text.indexOf("homework.example")
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(detail.view!!)
        val open = shadowOf(host).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, open.component!!.className)
        assertEquals("https://homework.example/", open.dataString)
        // BrowserActivity is built from the very intent that was started. Its content view's first
        // child is the WebView.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, open).setup().get()
        val web = browser.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // The WebView loaded the server's root URL rather than the address in the intent, so the
        // page comes from BackendServer.
        assertEquals(server.url + "/", shadowOf(web).lastLoadedUrl)
    }
}
