/*
 * Drives the subscription screen's ButtonState from the user repository and the subscription
 * repository. Start-up does two things: it follows the kept tariff flow and refreshes the tariff
 * from the back end. Every shown tariff passes through showTariff, which derives the days-left
 * text and the cost. Renewing and cancelling each run as one coroutine on IO that sets isLoading
 * around the request. Renewing ends in the checkout, the e-mail sheet or a snackbar; cancelling
 * ends in a refresh or a snackbar.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.auth.ui.SnackbarBus
import app.result.ErrorType
import app.result.LoadResult
import app.subscription2.PreferencesRepository
import app.tariff.Tariff
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarType
import app.ui.events.UiEvent
import app.ui.events.UiEventType
import app.viewmodel.BaseViewModel
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import platform.StringCallback
import profile.repository.UserRepository

/**
 * The premium subscription (the compiled forms are SubscribeTariffMetadataTask, DaysLeftMapper and
 * DaysLeftTextMapper): the tariff the back end reports with its days left and cost, turning
 * auto-renewal off (the cancel dialog) and renewing it, which buys the plan again through the
 * checkout, with the receipt e-mail sheet as on the paywall.
 */
class SubscriptionViewModel(
    val userRepository: UserRepository,
    val subscriptionRepository: PreferencesRepository,
    private val purchaseLauncher: StringCallback,
) : BaseViewModel<ButtonState>() {

    /**
     * isLoading starts true, so the save button stays disabled until the first refresh ends.
     */
    override fun createInitialState(): ButtonState = ButtonState()

    /**
     * The collector starts before the refresh, so the tariff that refreshTariff saves also reaches
     * the state through the flow. The collection ends with viewModelScope.
     */
    override suspend fun loadedInitialData() {
        // subscribeTariffMetadata: every tariff the repository keeps is shown.
        userRepository.tariffFlow().onEach { tariff -> updateState { showTariff(tariff) } }.launchIn(viewModelScope)
        // Suspends until the fetched tariff and price are kept and shown.
        refreshTariff()
    }

    /**
     * State-only events update at once on the caller's thread; events that need the network launch
     * a coroutine.
     */
    fun onEvent(event: SubscriptionEvent) {
        when (event) {
            // Sent whenever the address is typed, so an old error never stays under newly edited
            // text.
            SubscriptionEvent.OnDropInputError -> updateState { copy(inputError = null) }
            SubscriptionEvent.OnHideEmailInputSheet -> updateState { copy(isShowingEmailInputForm = false) }
            is SubscriptionEvent.OnEmailInputSave -> {
                // Only an address that passes the EMAIL pattern is saved; anything else sets the
                // input error.
                if (EMAIL.matcher(event.email).matches()) {
                    // Without a loaded profile the event ends silently, with no error set and the
                    // sheet left as it is.
                    val profile = userRepository.profileFlow().value ?: return
                    viewModelScope.launch {
                        userRepository.updateProfile(profile.copy(email = event.email))
                        // The callback runs only after updateProfile returns, so whatever it does
                        // happens after the new address is stored.
                        event.callback.invoke()
                    }
                } else {
                    // isError and the text under the field show this message.
                    updateState { copy(inputError = "Неверный формат почты") }
                }
            }
            SubscriptionEvent.RenewSubscription -> viewModelScope.launch(Dispatchers.IO) {
                // Disables the save button while the payment link is requested.
                updateState { copy(isLoading = true) }
                // The profile may be null here; getPaymentLink takes a nullable session.
                val result = subscriptionRepository.getPaymentLink(userRepository.profileFlow().value)
                // Loading ends before the result is handled, so the button is enabled again on
                // every outcome.
                updateState { copy(isLoading = false) }
                when (result) {
                    is LoadResult.PaymentSuccess -> withContext(Dispatchers.Main) { purchaseLauncher.accept(result.data) }
                    is LoadResult.Failure ->
                        // Without a valid receipt e-mail the sheet asks for one first.
                        if (result.error == ErrorType.ValidationError.VALIDATE) updateState { copy(isShowingEmailInputForm = true, inputError = null) }
                        else showError()
                }
            }
            is SubscriptionEvent.CancelSubscription -> viewModelScope.launch(Dispatchers.IO) {
                updateState { copy(isLoading = true) }
                val result = subscriptionRepository.unsubscribe(userRepository.profileFlow().value)
                // A cancellation counts only when the request succeeded and the response's success
                // flag is true; anything else goes to the error snackbar.
                if (result is LoadResult.PaymentSuccess && result.data.success) {
                    // Reloads the tariff so that its autoRenew flag, now changed, reaches
                    // subscriptionHasRenew.
                    refreshTariff()
                    // Runs the screen's callback on the main thread, since it writes Compose
                    // state.
                    withContext(Dispatchers.Main) { event.onFinished() }
                } else {
                    showError()
                }
                // Runs after both branches and again after refreshTariff, which also clears
                // loading itself.
                updateState { copy(isLoading = false) }
            }
        }
    }

    /** Asks the back end for the tariff and its price, and keeps them. */
    private suspend fun refreshTariff() = withContext(Dispatchers.IO) {
        // Blocks the button for the whole refresh.
        updateState { copy(isLoading = true) }
        // Runs first because it keeps the price that getMonthlyPrice reads in showTariff below;
        // its result is not checked.
        subscriptionRepository.getTariffMetadata()
        val result = subscriptionRepository.fetchTariff(userRepository.profileFlow().value)
        // Only a successful fetch replaces the kept tariff; after a failure, the tariff kept
        // before is shown again.
        if (result is LoadResult.PaymentSuccess) userRepository.saveTariff(result.data)
        // Reads the tariff back from the repository, not from the result, so success and failure
        // take the same path.
        updateState { showTariff(userRepository.tariffFlow().value).copy(isLoading = false) }
    }

    /**
     * The days left are computed from the clock when this is called and stay fixed until the next
     * tariff update.
     */
    private fun ButtonState.showTariff(tariff: Tariff): ButtonState = copy(
        tariff = tariff,
        dayLeft = daysLeftText(tariff.expiresAt, System.currentTimeMillis()),
        subscriptionCost = subscriptionRepository.getMonthlyPrice().toString(),
        subscriptionHasRenew = tariff.autoRenew,
    )

    /**
     * Launched rather than suspended, so callers on IO do not wait for the snackbar to be
     * delivered.
     */
    private fun showError() = viewModelScope.launch {
        SnackbarBus.send(UiEvent(UiEventType.Snackbar, SnackbarMessage(SnackbarType.Error, "Упс... Что-то пошло не так. Попробуй позже", null)))
    }

    companion object {
        private val EMAIL = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$")

        /**
         * Whole days from [nowMillis] to [endMillis] (toDays truncates, so 36 hours give 1) with
         * the Russian plural of "day": 1 and 21 give "день", 2 to 4 and 22 give "дня", 11 to 14,
         * 5 to 20 and 0 give "дней".
         */
        fun daysLeftText(endMillis: Long, nowMillis: Long): String {
            // The difference in milliseconds becomes whole days, truncated toward zero, and is
            // then narrowed to an Int.
            val days = TimeUnit.MILLISECONDS.toDays(endMillis - nowMillis).toInt()
            // The last two digits decide the teens: 112 gives 12, so it reads "112 дней".
            val lastTwoDigits = days % 100
            return if (lastTwoDigits in 11..14) {
                "$days дней"
            } else when (days % 10) {
                // 101 gives 1 from both remainders, so it reads "101 день".
                1 -> "$days день"
                // 23 ends in 3 and is not in the teens, so it reads "23 дня".
                2, 3, 4 -> "$days дня"
                // Negative counts give negative remainders, so they always end here.
                else -> "$days дней"
            }
        }
    }
}
