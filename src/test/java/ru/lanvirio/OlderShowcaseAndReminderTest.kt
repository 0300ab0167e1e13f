/*
 * Exercises two parts of HostActivity's app under Robolectric while BackendServer is up: a
 * showcase pushed onto the activity's router, and the reminder an AlarmReceiver raises. The
 * showcase is built from pairs of target view and hint with a focus style, pushed as a controller,
 * then stepped through by clicking its button text until it leaves the backstack. Views are found
 * by walking the view tree recursively. The main looper is drained between steps so that posted
 * work and transitions finish.
 */
package ru.lanvirio

import FenriTix.zXI7aX.showcase.ShowcaseController
import FenriTix.zXI7aX.showcase.ShowcaseItem
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.common.AlarmReceiver
import ru.lanvirio.ui.custom.showcases.FocusView
import ru.lanvirio.ui.custom.showcases.ShowCaseContainer

/** The older version's showcase over HostActivity's screen, and its promo reminder as Android delivers the alarm. */
@RunWith(RobolectricTestRunner::class)
class OlderShowcaseAndReminderTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theShowcaseHighlightsTheNamedViewsOneAfterAnotherAndCloses() {
        // The showcase builds its views on the application's context, whose theme on a device is the manifest's;
        // Robolectric leaves the application on the platform theme.
        app.setTheme(R.style.Theme_App)
        // setup() takes the activity through create, start and resume, so its views and router
        // exist before the showcase is pushed.
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        idle()
        val target = host.findViewById<View>(R.id.host_fragment_container)
        val hints = listOf("Здесь ваши учебники", "А здесь поиск").map { ShowcaseItem(TextView(app).apply { text = it }) }
        ShowcaseController(
            target to (hints[0] to FocusView.FocusConfiguration.Style.STROKED_RECT),
            target to (hints[1] to FocusView.FocusConfiguration.Style.BLUR_CIRCLE),
        ).pushTo(host.router)
        idle()
        // The showcase's layout is the view of the controller on top of the backstack; the cast
        // fails if anything other than a ShowCaseContainer is on top.
        val layout = host.router.backstack.last().controller.view as ShowCaseContainer
        assertTrue(texts(layout).contains("Здесь ваши учебники"))

        tap(layout, "Далее")
        assertTrue(texts(layout).contains("А здесь поиск"))
        tap(layout, "Далее")
        // The second tap, on the last hint, closes the showcase and removes its controller from
        // the backstack.
        assertTrue(host.router.backstack.none { it.controller is ShowcaseController })
    }

    @Test
    fun theReminderMakesItsChannelAndTellsOfNoDiscountWhenNoneRuns() {
        // The receiver is called directly, as the system would deliver the alarm; no alarm is
        // scheduled.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("stock_chanel"))
        // With this server's data, the receiver creates the channel but posts no notification.
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }

    /**
     * Drains the main looper five times with short real sleeps in between, so work posted from
     * other threads can arrive and run.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /**
     * Lists a view and all of its descendants depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only views that are actually shown count, so hints belonging to other steps do not match.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun tap(root: View, text: String) {
        views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.performClick()
        // Advances the looper clock by 500 ms ten times, 5 s in total, so the transition to the
        // next step can complete.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); Thread.sleep(20) }
    }
}
