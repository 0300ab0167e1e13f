/*
 * Manages a pricing screen's state: it loads tariff data and the monthly price at start, then
 * turns PricingEvent values into state changes, profile saves and a payment-link request. A
 * VALIDATE error from getPaymentLink opens the email form, and a valid saved email runs the
 * sheet-closing callback.
 */
package app.premium

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.auth.ui.SnackbarBus
import app.ui.events.UiEvent as AppEvent
import app.ui.events.UiEventType as AppEventType
import platform.StringCallback
import app.result.ErrorType
import app.result.LoadResult
import app.state.ScreenState
import app.subscription2.PreferencesRepository
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.annotation.KoinViewModel
import profile.repository.UserRepository
import java.util.regex.Pattern
import kotlin.random.Random

@KoinViewModel
class PricingPlanViewModel(
    private val purchaseLauncher: StringCallback,
    private val userRepository: UserRepository,
    private val repository: PreferencesRepository,
): BaseViewModel<PricingScreenState>() {

    /**
     * IO dispatcher used by the tariff fetch and the payment-link coroutine; the profile save runs
     * on viewModelScope's default dispatcher instead.
     */
    private val dispatcher = Dispatchers.IO

    override fun createInitialState(): PricingScreenState {
        return PricingScreenState()
    }

    /**
     * randomContent is 0, 1 or 2, picked anew each time the initial state loads. The price is the
     * back end's monthly price (the last one fetched if this fetch fails).
     */
    override suspend fun loadedInitialData() {
        // Awaited before updateState, so getMonthlyPrice is read only after getTariffMetadata
        // returns; its return value is not used.
        withContext(dispatcher) { repository.getTariffMetadata() }
        updateState {
            copy(
                screenState = ScreenState(isLoading = false),
                tariffType = userRepository.tariffFlow().value.plan,
                price = repository.getMonthlyPrice(),
                randomContent = Random.nextInt(3)
            )
        }
    }

    fun handleEvent(event: PricingEvent) {

        when (event) {
            // Hides the form but leaves inputError as it is; only OnDropInputError clears it.
            PricingEvent.OnHideEmailInputSheet -> {
                updateState {
                    copy(
                        isShowingEmailInputForm = false
                    )
                }
            }
            PricingEvent.OnDropInputError -> {
                updateState {
                    copy(
                        inputError = null
                    )
                }
            }
            is PricingEvent.OnEmailInputSave -> {
                val checkValue = event.email
                //отправить нвоое значение в репозиторий
                val pattern = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$")
                val matcher = pattern.matcher(checkValue)
                if (matcher.matches()) {
                    val currentProfile = userRepository.profileFlow().value
                    // With no loaded profile, a valid email is dropped silently: the state does
                    // not change, nothing is saved and the callback does not run.
                    if (currentProfile != null) {
                        val newProfile = currentProfile.copy(email = checkValue)
                        viewModelScope.launch{
                            userRepository.updateProfile(newProfile)

                            // Runs only after updateProfile returns, so the sheet hides after the
                            // save; if the update throws, this line is skipped.
                            event.callback.invoke()
                        }
                    }
                } else updateState {
                    copy(
                        inputError = "Неверный формат почты"
                    )
                }
            }
            is PricingEvent.OnGetPaymentLink -> {

                // Set before the coroutine starts so progress shows at once; both handled results
                // below reset it.
                updateState {
                    copy(
                        screenState = screenState.copy(isLoading = true),
                    )
                }

                viewModelScope.launch(dispatcher) {
                    val currentProfile = userRepository.profileFlow().value
                    // Uses the flow's current profile as it is, which may be null.
                    val paymentLinkResponse = repository.getPaymentLink(currentProfile)

                    when (paymentLinkResponse) {
                        is LoadResult.Failure -> {

                            val error = (paymentLinkResponse as LoadResult.Failure).error
                            updateState {
                                copy(
                                    screenState = screenState.copy(isLoading = false),
                                )
                            }
                            // VALIDATE opens the email form with a cleared error, which leads to
                            // OnEmailInputSave; any other error shows the snackbar instead.
                            if (error == ErrorType.ValidationError.VALIDATE) {
                                updateState {
                                    copy(
                                        isShowingEmailInputForm = true,
                                        inputError = null,
                                    )
                                }
                            } else {
                                val errorSnackbarMessage = AppEvent(
                                    AppEventType.Snackbar,
                                    SnackbarMessage(
                                        type = SnackbarType.Error,
                                        text = "Упс... Что-то пошло не так. Попробуй позже",
                                        imageVector = null,
                                    )
                                )
                                SnackbarBus.send(errorSnackbarMessage)
                            }
                        }
                        is LoadResult.PaymentSuccess -> {

                            val paymentLink = (paymentLinkResponse as LoadResult.PaymentSuccess<String>).data

                            updateState {
                                copy(
                                    screenState = screenState.copy(isLoading = false),
                                )
                            }

                            // The coroutine runs on IO, so the link is handed to purchaseLauncher
                            // on the main dispatcher, after loading has already been cleared.
                            withContext(Dispatchers.Main) {
                                purchaseLauncher.accept(paymentLink)
                            }

                        }
                    }
                }
            }
        }
    }
}
