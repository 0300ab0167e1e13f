/*
 * Sends one prompt with its history to the request use case, then turns the outcome into state
 * updates and snackbar events. Connectivity is checked first, so an offline call never reaches the
 * use case. State updates after a finished request run on Dispatchers.Main. The request itself
 * runs in whatever context calls invoke.
 */
package app.ui.screen

import analytics.AiAnalytics
import app.content.AiResponseStatus
import app.events.EventTarget
import app.events.UiEvent
import app.result.LoadResult as RequestResult
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetResponseCoroutine(
    private val viewModel: AiMainViewModel,
    private val history: ArrayList<*>,
    private val prompt: String,
    private val onResult: (String) -> Unit,
) {


    suspend operator fun invoke() {
        // When offline, it applies ClearStateReducer, posts a global error snackbar and returns
        // before any request is made.
        if (!viewModel.connectivityManager.isConnected()) {
            viewModel.updateState(ClearStateReducer())
            MessageBus.send(
                UiEvent(
                    EventTarget.Global,
                    SnackbarMessage(
                        SnackbarType.Error,
                        "Проверь интернет соединение и попробуй ещё раз",
                        null
                    )
                )
            )
            return
        }
        val response = viewModel.sendRequestUseCase.invoke(
            historyHeap = history,
            prompt = prompt
        )
        when (response) {
            is RequestResult.Failure -> {
                // On Failure, it marks the response as failed and shows a generic error snackbar,
                // both on the main dispatcher.
                withContext(Dispatchers.Main) {
                    viewModel.updateState(
                        ResponseFailedUpdate()
                    )
                    MessageBus.send(
                        UiEvent(
                            EventTarget.Global,
                            SnackbarMessage(
                                SnackbarType.Error,
                                "Упс.. Что-то пошло не так",
                                null
                            )
                        )
                    )
                }
            }

            is RequestResult.PaymentSuccess -> {
                // The payload is cast to AiResponseStatus, so a payload of any other type throws
                // ClassCastException here.
                val result = response.data as AiResponseStatus
                // The SendRequest analytics event is sent before the switch to Main, so it is
                // recorded whatever status comes back.
                viewModel.chatDataSource.sendMessage(
                    AiAnalytics.AiStatusEvents.build(
                        AiAnalytics.AiStatusEvents.Action.SendRequest,
                        null
                    )
                )
                withContext(Dispatchers.Main) {
                    // ResponseReceivedUpdate is applied first for every status, and the update for
                    // the specific status follows it.
                    viewModel.updateState(ResponseReceivedUpdate())
                    when (result) {
                        AiResponseStatus.Success -> viewModel.updateState(
                            HideLoading()
                        )

                        AiResponseStatus.Failed -> viewModel.updateState(
                            SetErrorFlagUpdate()
                        )

                        // Retry passes the same prompt back to onResult and changes no state.
                        // HttpError with code 500, for example, sets isErrorFromAi and stores 500
                        // as errorCode.
                        AiResponseStatus.Retry -> onResult(prompt)

                        is AiResponseStatus.HttpError -> viewModel.updateState(
                            SetErrorCodeUpdate(result.code)
                        )
                    }
                }
            }
        }
    }
}
