/*
 * Checks, one at a time, the rules the account jobs rest on. These are the receipt-address format
 * through PricingPlanViewModel, and unreadable stored session and tariff through
 * DefaultUserRepository. Also checked are the day count and plural form from daysLeftText, and the
 * premium-only menu entry after a tariff sync.
 */
package app.account

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.Density
import androidx.test.core.app.ApplicationProvider
import app.platform.PreferencesStore
import app.premium.PremiumPurchaseClickHandler
import app.premium.PricingEvent
import app.premium.PricingPlanViewModel
import app.result.LoadResult
import app.subscription.SubscriptionViewModel.Companion.daysLeftText
import app.subscription2.PreferencesRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.repository.DefaultUserRepository
import profile.repository.SystemInfo
import profile.repository.UserRepository

/** The rules the account jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountRulesTest : AccountHarness() {
    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun theReceiptAddressMustLookLikeAnEmail() {
        signIn()
        val model = PricingPlanViewModel({}, koin(), koin())
        val sheet = ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f))
        // Unconfined runs launched work at once on the calling thread, and the handler swallows
        // any exception from it, so the sheet's work cannot fail the loop.
        val scope = CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, _ -> })
        // The cases give worked rules. A space, a domain with no dot, a one-letter ending and a
        // seven-letter ending are refused. Four- and two-letter endings, dots, and a plus tag in
        // the local part pass.
        for ((email, accepted) in listOf("pupil" to false, "pupil@school" to false, "pupil @school.test" to false,
            "pupil@school.t" to false, "pupil@school.abcdefg" to false, "pupil@school.test" to true, "first.last+tag@mail.school.ru" to true)) {
            // Clears the previous case's error so each assertion sees only the current case's
            // result.
            model.handleEvent(PricingEvent.OnDropInputError)
            model.handleEvent(PricingEvent.OnEmailInputSave(email, PremiumPurchaseClickHandler(scope, sheet)))
            rule.waitForIdle()
            // The email is the assertion message, naming the case that failed.
            assertEquals(email, if (accepted) null else "Неверный формат почты", model.state.value.inputError)
            if (accepted) rule.waitUntil(5_000) { koin<UserRepository>().profileFlow().value?.email == email }
        }
    }

    @Test
    fun aStoredSessionOrTariffThatCannotBeReadCountsAsNone() {
        val storage = PreferencesStore(ApplicationProvider.getApplicationContext())
        storage.putBytes("user_session", "{\"id\":".encodeToByteArray())
        storage.putBytes("user_tariff", "{\"id\":".encodeToByteArray())
        val repository = DefaultUserRepository(koin(), storage, LoggerFactory.create("test"), SystemInfo { "vk" })
        assertNull(repository.profileFlow().value)
        // An unreadable tariff yields a tariff with id -1 rather than an exception.
        assertEquals(-1, repository.tariffFlow().value.id)
    }

    @Test
    fun daysLeftAreWholeDaysWithTheRussianPlural() {
        val day = 86_400_000L
        val cases = mapOf(0L to "0 дней", day + day / 2 to "1 день", 2 * day to "2 дня", 4 * day to "4 дня", 5 * day to "5 дней",
            11 * day to "11 дней", 14 * day to "14 дней", 21 * day to "21 день", 22 * day to "22 дня", 111 * day to "111 дней")
        // The first argument lies left ms after the second. For day + day / 2, one and a half
        // days, the text is 1 день, so partial days are dropped. 11 to 14 take дней even though
        // they end in 1 to 4, while 21 and 22 follow their last digit.
        for ((left, text) in cases) assertEquals(text, daysLeftText(1_000_000L + left, 1_000_000L))
    }

    @Test
    fun theSubscriptionEntryIsInTheMenuOnlyForPremium() {
        val user = signIn()
        show()
        rule.onNodeWithText("Управление аккаунтом").assertExists()
        rule.onNodeWithText("Премиум подписка").assertDoesNotExist()
        // The test pays at the stand-in; the app learns the tariff from it as its start-up sync does.
        server.setTariff(user.token)
        runBlocking {
            val tariff = koin<PreferencesRepository>().fetchTariff(user) as LoadResult.PaymentSuccess
            // The menu reacts to saving the fetched tariff; the test does not show the screens
            // again.
            koin<UserRepository>().saveTariff(tariff.data)
        }
        waitFor("Премиум подписка")
        rule.onNodeWithText("Скачано учебников: ").assertExists()
    }
}
