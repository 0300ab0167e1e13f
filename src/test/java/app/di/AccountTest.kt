/*
 * Runs sign-in with PKCE, the tariff and account deletion against a local BackendServer through
 * the repositories in the app's data module, with no UI. The test takes the code from the
 * authorize page, exchanges it for a session, saves the profile, then checks the tariff and
 * payment calls before and after the server marks the session as paid. It ends by deleting the
 * account and logging out.
 */
package app.di

import app.profile.model.PaidContentInfo
import app.profile.model.UserProfile
import app.result.LoadResult
import app.subscription2.PreferencesRepository
import app.tariff.SubscriptionPlan
import backend.BackendServer
import config.Hosts
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import profile.repository.UserRepository

/** Sign-in and the tariff through the app's data module and the stand-in: unpaid until the test itself pays. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        Hosts.base = server.url
        // Adds the data module to the already started global Koin context. tearDown's stopKoin
        // removes it again.
        loadKoinModules(SecondaryModuleHolder.module)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /**
     * Any result other than PaymentSuccess fails the test here with ClassCastException.
     */
    private fun <T> LoadResult<T>.data(): T = (this as LoadResult.PaymentSuccess<T>).data

    @Test
    fun signInWithPkceThenTariffPaymentAndDeletion(): Unit = runBlocking {
        val users = GlobalContext.get().get<UserRepository>()
        val subscription = GlobalContext.get().get<PreferencesRepository>()
        val pkce = users.requestPkce().data()
        // The sign-in page hands the code back through the app's redirect address.
        val page = URL(Hosts.url("https://id.vk.ru/authorize?state=${pkce.state}&response_type=code&code_challenge=" +
            "${pkce.codeChallenge}&client_id=1&redirect_uri=" + URLEncoder.encode("vk1://vk.ru/blank.html", "UTF-8"))).readText()
        // groupValues[0] is the whole match, so indexes 1 to 3 are the code, the state and the
        // device id. The device id runs up to the next double quote.
        val back = Regex("""code=([^&]+)&state=([^&]+)&device_id=([^"]+)""").find(page)!!.groupValues
        val session = users.exchangeCodeWithBackend(back[1], back[2], back[3]).data()
        // A code is good for one exchange only.
        assertTrue(users.exchangeCodeWithBackend(back[1], back[2], back[3]) is LoadResult.Failure)

        val profile = UserProfile(session.token, session.user.id, session.user.name, session.user.avatarUrl,
            PaidContentInfo(session.paidContent.limit, session.paidContent.watched, session.paidContent.tasks), session.user.email)
        users.updateProfile(profile)
        assertTrue(users.isUserAuth())
        // Before payment the fetched plan is STANDARD.
        assertEquals(SubscriptionPlan.STANDARD, subscription.fetchTariff(profile).data().plan)
        // The payment link must start with the running server's own URL.
        assertTrue(subscription.getPaymentLink(profile).data().startsWith("${server.url}/checkout/payments/v2/pay/"))
        // Without a paid tariff, unsubscribe returns success false.
        assertEquals(false, subscription.unsubscribe(profile).data().success)

        // Marks the session's token as paid on the server. The next fetchTariff then sees
        // PREMIUM_PLUS and unsubscribe succeeds.
        server.setTariff(session.token)
        assertEquals(SubscriptionPlan.PREMIUM_PLUS, subscription.fetchTariff(profile).data().plan)
        assertEquals(true, subscription.unsubscribe(profile).data().success)

        // After deletion and logout, profileFlow's value must be null.
        assertTrue(users.deleteAccount())
        users.logout()
        assertEquals(null, users.profileFlow().value)
    }
}
