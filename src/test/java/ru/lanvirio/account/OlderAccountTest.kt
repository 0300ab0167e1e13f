package ru.lanvirio.account

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.gdz_ru.R
import com.squareup.picasso.Picasso
import com.vk.api.sdk.auth.VKAuthActivity
import config.Hosts
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import ru.alnevan.api.model.UserPrivate
import ru.lanvirio.GdzApplication
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.redesign.auth.AuthHostActivity
import ru.lanvirio.ui.controllers.auth.AuthVkController
import ru.lanvirio.ui.controllers.redesign.DisablingAdsFragment
import ru.lanvirio.ui.controllers.redesign.NotificationSettingController
import ru.lanvirio.ui.controllers.redesign.ProfileController
import ru.lanvirio.ui.presenters.redesign.ProfilePresenter
import ru.lanvirio.ui.view.redesign.ProfileView

/**
 * The older version's account screens with the stand-in back end: VK sign-in (in AuthHostActivity and, on to the
 * profile, in HostActivity), the profile and its action sheet, the notification settings and the disable-ads offer.
 */
@RunWith(RobolectricTestRunner::class)
class OlderAccountTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val component get() = GdzApplication.appComponent(app) as AppComponent2

    /**
     * Picasso's setSingletonInstance throws once a singleton exists, so runCatching lets every
     * test after the first go on.
     */
    @Before
    fun picasso() {
        // The profile loads its avatar with Picasso's singleton, which the running app sets up once.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
    }

    @After
    fun tearDown() {
        // Koin is stopped so that the next test's application can start it again.
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun vkSignInInTheAuthHostStoresTheStandInUserAndCloses() {
        val host = Robolectric.buildActivity(AuthHostActivity::class.java, Intent(app, AuthHostActivity::class.java)).setup().get()
        tap(host, "Войти через VK") // AuthPhoneController opens AuthVkController
        tap(host, "Войти через VK") // the VK button
        signInWithVk(host)
        waitFor("the host to close") { host.isFinishing }
        val profile = component.profileManager.get()
        assertTrue(profile.getFirstName()!!.startsWith("Ученик"))
        assertTrue(server.requests.containsAll(listOf("POST /check-access-token", "GET /subscribe/getSubscription")))
        // An unpaid user: the lists show ads.
        assertTrue(component.profileMenuProvider.get().adsEnabled.value)
    }

    @Test
    fun theProfileShowsTheStandInUserAndTariffAndItsSheetSignsOut() {
        // The stand-in's VK user of this device has a paid tariff.
        val (vkToken, _) = server.accounts.vkToken("device-" + app.packageName.hashCode().toUInt())
        server.setTariff(server.accounts.checkAccessToken(vkToken, "")!!["token"]!!.jsonPrimitive.content)
        val host = hostWith(AuthVkController())
        tap(host, "Войти через VK")
        signInWithVk(host)
        // Signed in, the sign-in screen gives way to the profile.
        waitFor("the profile") { host.router.backstack.lastOrNull()?.controller is ProfileController && texts(host).any { it.startsWith("Ученик") } }
        assertTrue(texts(host).containsAll(listOf(app.getString(R.string.rate), app.getString(R.string.premium))))
        assertTrue(component.profileManager.get().isPremium())

        val profile = host.router.backstack.last().controller as ProfileController
        // Opens the profile's action sheet, goes to the notification settings and pops back, so
        // the sheet is opened a second time to sign out.
        profile.binding.header.btnMoreMenu.performClick()
        idle()
        tap(host, "Уведомления")
        waitFor("notification settings") { host.router.backstack.last().controller is NotificationSettingController }
        host.router.popCurrentController()
        idle()
        (host.router.backstack.last().controller as ProfileController).binding.header.btnMoreMenu.performClick()
        idle()
        tap(host, "Выйти из профиля") // the sheet's row
        tap(host, "Выйти из профиля") // the confirm dialog's button
        assertFalse(component.profileManager.get().hasProfile())
    }

    @Test
    fun notificationsMutedForAnHourLoseTheirChannelsUntilTurnedOnAgain() {
        // The permission and restoreChannels put all channels in place, so the mute can be seen
        // removing them.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        component.tooltipController.get().restoreChannels()
        val host = hostWith(NotificationSettingController())
        assertTrue(texts(host).containsAll(listOf("Отключить на время", "Рекомендации сервиса")))

        tap(host, "Отключить на время")
        tap(host, app.getString(R.string.notificationTurnOffItem1))
        assertTrue(manager.notificationChannels.isEmpty())
        // notificationTurnOffTime is in seconds. The 3590..3600 range allows up to ten seconds
        // between setting and reading: set for now+3600 and read 3 s later, it gives 3597.
        val end = component.extensionProvider.get().notificationTurnOffTime - System.currentTimeMillis() / 1000
        assertTrue(end in 3590..3600)
        assertTrue("Включить сейчас" in texts(host))

        tap(host, "Включить сейчас")
        assertEquals(setOf("gdz_ru.ad", "gdz_ru.personal", "gdz_ru.internal"), manager.notificationChannels.map { it.id }.toSet())
        // 0 is what the time reads once notifications are turned on again.
        assertEquals(0L, component.extensionProvider.get().notificationTurnOffTime)
        assertTrue("Отключить на время" in texts(host))
    }

    @Test
    fun theDisableAdsOfferShowsItsBenefitsAndButtons() {
        val host = hostWith(DisablingAdsFragment())
        val shown = texts(host)
        assertTrue(shown.containsAll(listOf("Купить", "Оформить подписку", "Отмена", "Всего 49", "отключение рекламы")))
        assertTrue(app.getString(R.string.premium_info_description_for_disabling_ads) in shown)
        // The loading dialog it shows while the view is filled does not stay over the offer.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    // Rules

    @Test
    fun unsubscribeIsTriedFourTimesThenShowsTheConnectionError() {
        // A server that reads each request and closes it unanswered; it counts the unsubscribe requests.
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val accepted = AtomicInteger()
        thread(isDaemon = true) {
            // accept throws once the socket closes. runCatching swallows that, and the loop then
            // ends on isClosed.
            while (!socket.isClosed) runCatching {
                socket.accept().use { if (it.getInputStream().bufferedReader().readLine().startsWith("GET /subscribe/unsubscribe")) accepted.incrementAndGet() }
            }
        }
        // Points the app at the server that never answers; tearDown resets Hosts.base afterwards.
        Hosts.base = "http://127.0.0.1:${socket.localPort}"
        val view = RecordingProfileView()
        profilePresenter(view).unsubscribe(0)
        waitFor("the error") { view.events.any { it.startsWith("error") } }
        // Closed before the count is read so that the accept thread stops.
        socket.close()
        assertEquals(4, accepted.get())
        // "user" entries are filtered out, leaving the expected order: one loading per attempt,
        // then a single hide and the connection error.
        assertEquals(listOf("loading", "loading", "loading", "loading", "hide", "error " + app.getString(R.string.connection_error)),
            view.events.filter { it != "user" })
    }

    @Test
    fun unsubscribeAnsweredByTheStandInIsShownOnce() {
        val (vkToken, _) = server.accounts.vkToken("device-" + app.packageName.hashCode().toUInt())
        val token = server.accounts.checkAccessToken(vkToken, "")!!["token"]!!.jsonPrimitive.content
        server.setTariff(token)
        component.profileManager.get().saveProfile(UserPrivate(token = token))
        val view = RecordingProfileView()
        profilePresenter(view).unsubscribe(0)
        waitFor("the answer") { "unsubscribed UNSUBSCRIBE" in view.events }
        assertEquals(1, server.requests.count { it == "GET /subscribe/unsubscribe" })
        // Storage still reports a subscription after the unsubscribe answer is shown.
        assertTrue(component.provideStorage().isSubscribed())
    }

    @Test
    fun aCancelledVkSignInStoresNothingAndStays() {
        val host = Robolectric.buildActivity(AuthHostActivity::class.java, Intent(app, AuthHostActivity::class.java)).setup().get()
        tap(host, "Войти через VK")
        tap(host, "Войти через VK")
        signInWithVk(host) { Activity.RESULT_CANCELED to Intent().putExtra(VKAuthActivity.ERROR, "cancelled") }
        assertFalse(host.isFinishing)
        assertFalse(component.profileManager.get().hasProfile())
    }

    @Test
    fun aVkTokenTheBackEndRefusesShowsTheConnectionError() {
        val host = Robolectric.buildActivity(AuthHostActivity::class.java, Intent(app, AuthHostActivity::class.java)).setup().get()
        tap(host, "Войти через VK")
        tap(host, "Войти через VK")
        signInWithVk(host) { Activity.RESULT_OK to Intent().putExtra(VKAuthActivity.ACCESS_TOKEN, "not-given-by-vk") }
        waitFor("the error") { app.getString(R.string.connection_error) in texts(host) }
        assertFalse(host.isFinishing)
        assertFalse(component.profileManager.get().hasProfile())
    }

    private fun profilePresenter(view: ProfileView) = component.let {
        // The presenter is built from the component's own providers and attached to the recording
        // view, with no screen involved.
        ProfilePresenter(it.provideProfileManager(), it.provideStorage(), it.provideApiClient(), it.provideBookmarkManager(), it.provideContext())
    }.also { it.attachView(view) }

    private class RecordingProfileView : ProfileView {
        /**
         * A synchronized list, because the presenter may add events off the test thread while
         * waitFor reads them.
         */
        val events = java.util.Collections.synchronizedList(mutableListOf<String>())
        override fun showUserInfo(solutionCount: Int, userName: String, userAvatar: String) { events += "user" }
        override fun showLoading() { events += "loading" }
        override fun hideLoading() { events += "hide" }
        override fun showUnsubscribeInfo(event: String) { events += "unsubscribed $event" }
        override fun showError(error: String) { events += "error $error" }
    }

    // The sign-in's result: VK's activity answers the host, which hands the result to its router.
    private fun signInWithVk(host: Activity, answer: ((Intent) -> Pair<Int, Intent?>)? = null) {
        // Takes the host's pending sign-in request and checks that it targets VKAuthActivity.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(VKAuthActivity::class.java.name, started.intent.component!!.className)
        // With no answer given, a real VKAuthActivity runs on that intent, and its own result code
        // and data are used.
        val (code, data) = answer?.invoke(started.intent) ?: run {
            val vk = Robolectric.buildActivity(VKAuthActivity::class.java, started.intent).setup().get()
            waitFor("VK's answer") { vk.isFinishing }
            shadowOf(vk).resultCode to shadowOf(vk).resultIntent
        }
        // Hands the result to the host, which passes it on to its router.
        shadowOf(host).receiveResult(started.intent, code, data)
        idle()
    }

    private fun hostWith(controller: Controller): HostActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        host.router.setRoot(RouterTransaction.with(controller))
        idle()
        return host
    }

    private fun roots(activity: Activity) =
        listOfNotNull(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /**
     * Depth-first: each view is listed before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(activity: Activity) = roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the topmost shown text (a dialog's before the screen's), or the clickable view it lies in. */
    private fun tap(activity: Activity, text: String) {
        val view = roots(activity).reversed().firstNotNullOfOrNull { root ->
            views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        } ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        // Climbs from the text to the first clickable view, the text itself included. If nothing
        // on the way is clickable, first throws.
        generateSequence(view as View) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    /**
     * Five short rounds give OkHttp's and Room's threads time to post back to the main looper
     * between idles.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The screens work on the main looper (its clock kept with the time waited) and on OkHttp's and Room's threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 150 rounds of 100 ms looper time plus 100 ms of real sleep, about 15 s of real
        // time before the AssertionError.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("no $what")
    }
}
