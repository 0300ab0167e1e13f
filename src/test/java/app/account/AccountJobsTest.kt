/*
 * Each test walks one account job through real screens under Robolectric, using the harness's
 * server and navigation. Sign-in goes through the browser intent, the redirect resolved to
 * AuthActivity, and the response it forwards. The settings test logs out and deletes the account.
 * The paywall test checks the receipt address, then opens PaymentActivity on a checkout page. A
 * payment intent with no address returns an error to MainActivity, and a paid subscription shows
 * its tariff and turns renewal off.
 */
package app.account

import android.content.Intent
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.result.LoadResult
import app.subscription2.PreferencesRepository
import app.tariff.PlanCodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.repository.UserRepository
import ru.lorvolor.gdz_ru.core.AuthActivity
import ru.lorvolor.gdz_ru.core.MainActivity
import ru.lorvolor.gdz_ru.core.PaymentActivity
import ru.lorvolor.gdz_ru.navigation.Endpoint

/** The account jobs, one test each, as a user goes through them (the stand-in back end answers). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountJobsTest : AccountHarness() {
    /**
     * A getter, so the application context is fetched on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun signInThroughTheRedirectShowsTheUsersName() {
        // MainActivity opens the sign-in page in the browser and takes the answer AuthActivity forwards.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        show()
        rule.onNodeWithText("Войти с VK ID").performClick()
        var browser: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is polled until the browser
        // intent from the click appears.
        rule.waitUntil(10_000) { browser = shadowOf(main.get()).nextStartedActivity; browser != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        // The provider sends the user back to the address the code built; the manifest's filter takes it to AuthActivity.
        val back = Intent(Intent.ACTION_VIEW, redirectOf(browser!!.dataString!!)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks that the manifest's filter, not the test,
        // routes the redirect to AuthActivity.
        assertEquals(AuthActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, back).setup().get()
        val response = shadowOf(auth).nextStartedActivity
        assertEquals("ru.lorvolor.gdz.authenticate.AuthorizationResponse", response.action)
        // newIntent delivers the forwarded response to the MainActivity already built.
        main.newIntent(response)
        waitFor("Ученик", substring = true)
        rule.onNodeWithText("Управление аккаунтом").assertExists()
    }

    @Test
    fun accountSettingsLogOutAndDeleteTheAccount() {
        signIn()
        show()
        rule.onNodeWithText("Управление аккаунтом").performClick()
        waitFor("Выйти из аккаунта")
        rule.onNodeWithText("Выйти из аккаунта").performClick()
        rule.onNodeWithText("Выйти из аккаунта?").assertExists()
        rule.onNodeWithText("Да, выйти").performClick()
        // Once the signed-out profile screen is back, the stored profile must be gone as well.
        waitFor("Войти с VK ID")
        assertNull(koin<UserRepository>().profileFlow().value)

        // The screens are already shown, so this second sign-in must reach them through the
        // observed profile.
        val user = signIn()
        rule.onNodeWithText("Управление аккаунтом").performClick()
        rule.onNodeWithText("Удалить аккаунт").performClick()
        rule.onNodeWithText("Удалить").performClick()
        waitFor("Войти с VK ID")
        // The back end no longer knows the user, and the session is gone here too.
        assertNull(server.accounts.userOf(user.token))
        assertNull(koin<UserRepository>().profileFlow().value)
    }

    @Test
    fun paywallAsksForAReceiptAddressThenOpensTheCheckoutUnpaid() {
        signIn()
        show()
        go(Endpoint.PurchaseRoute)
        // The price is the back end's tariff metadata.
        val price = server.catalogue.priceOf(1).toString()
        waitFor(price, substring = true)
        // Indices resolve when an action runs, so index 1 finds the sheet's button only after the
        // sheet is open. Index 0 stays the paywall's own button.
        val subscribe = rule.onAllNodes(hasText("Подписаться", substring = true) and hasClickAction())
        subscribe[0].performClick()
        // No receipt address yet: the sheet asks for one and refuses a malformed one.
        rule.onNodeWithText("Неверный формат почты").assertDoesNotExist()
        // An address with no dot after the at sign is refused.
        rule.onNode(hasSetTextAction()).performTextReplacement("pupil@school")
        subscribe[1].performClick()
        waitFor("Неверный формат почты")
        rule.onNode(hasSetTextAction()).performTextReplacement("pupil@school.test")
        subscribe[1].performClick()
        // Waits until the accepted address is saved on the profile before the next click.
        rule.waitUntil(10_000) { koin<UserRepository>().profileFlow().value?.email == "pupil@school.test" }
        // With an address on file, the paywall button now goes straight to checkout.
        subscribe[0].performClick()
        var checkout: Intent? = null
        // The link is handed to the launcher on the main thread.
        rule.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); checkout = shadowOf(app).nextStartedActivity; checkout != null }
        assertEquals(PaymentActivity::class.java.name, checkout!!.component!!.className)
        assertTrue(checkout!!.dataString!!.startsWith("${server.url}/checkout/payments/v2/pay/"))

        // The payment screen loads the stand-in's checkout page, which never reaches the success address.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, checkout).setup().get()
        // Walks the decor view's tree one level at a time, each level being the children of the
        // previous level's view groups, and takes the first WebView found. The sequence ends at a
        // level with no children.
        val webView = generateSequence(listOf(payment.window.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
        assertEquals(checkout!!.dataString, shadowOf(webView).lastLoadedUrl)
        assertTrue(java.net.URL(checkout!!.dataString).readText().contains("Оплата заказа"))
        // No activity is started, so no result goes back while the order is unpaid.
        assertNull(shadowOf(payment).nextStartedActivity)
        val tariff = runBlocking { koin<PreferencesRepository>().fetchTariff(koin<UserRepository>().profileFlow().value) }
        // The fetched tariff must be a success whose plan code is not premium.
        assertFalse(PlanCodes.isPremium((tariff as LoadResult.PaymentSuccess).data.code))
    }

    @Test
    fun paymentWithoutACheckoutAddressGoesBackToMainActivityAsAnError() {
        // Built with no data on its intent, so there is no checkout address.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Intent(app, PaymentActivity::class.java)).setup().get()
        val back = shadowOf(payment).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals("ru.lorvolor.gdz.payment.PaymentResponse", back.action)
        // The -1 default would show up here if the extra were missing.
        assertEquals(MainActivity.ASK, back.getIntExtra("payment_request", -1))
        assertTrue(payment.isFinishing)
    }

    @Test
    fun subscriptionShowsTheBackEndsTariffAndTurnsAutoRenewalOff() {
        val user = signIn()
        // Only the test pays, at the stand-in.
        server.setTariff(user.token)
        show()
        go(Endpoint.SubscriptionRoute)
        waitFor("Осталось: 29 дней")
        rule.onNodeWithText("Стоимость: ${server.catalogue.priceOf(1)} ₽ в месяц").assertExists()
        rule.onNodeWithText("Отключить автопродление").performClick()
        rule.onNodeWithText("Да, отключить").performClick()
        waitFor("Возобновить")
        // The back end's own record of the subscription must show renewal off, not just the
        // screen.
        assertEquals(false, server.accounts.subscription(server.accounts.userOf(user.token)!!)["has_renew"].toString().toBoolean())
    }
}
