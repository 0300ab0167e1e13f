/*
 * Handles password login and password restore. Each call launches a coroutine that sends the phone
 * and captcha token through AuthApi and reports the outcome to the view state. A successful login
 * saves the returned profile, tracks an SMS metric event and closes the view. Failures and
 * exceptions go to showError. Detaching cancels only the requests in flight, while onDestroy
 * cancels the whole scope.
 */
package ru.lanvirio.ui.presenters.auth

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.metrics.data.PhoneMetricData
import ru.lanvirio.metrics.events.SmsEvent
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.view.AuthPasswordView
import ru.alnevan.api.AuthApi
import ru.alnevan.api.request.ConfirmByPasswordRequest

@InjectViewState
class AuthPasswordPresenter(private val alnevanApi: AuthApi,
                            private val profileManager: ProfileManager,
                            private val eventsManager: EventsManager) : MvpPresenter<AuthPasswordView>(), CoroutineScope {

    /**
     * MainScope dispatches on the main thread, so the viewState calls from these coroutines run
     * there.
     */
    private val scope = MainScope()

    override fun detachView(view: AuthPasswordView?) {
        super.detachView(view)
        // Only running jobs are stopped; the scope stays usable for the next attach
        coroutineContext.cancelChildren()
    }

    fun login(phone: String, password: String, token: String) {
        launch {
            try {
                val request = ConfirmByPasswordRequest(phone, password)
                request.grecaptcha = token
                val result = alnevanApi.confirmByPassword(request)
                if (result.isSuccessful) {
                    // A successful response with an empty body ends the coroutine silently,
                    // without saving, tracking or closing.
                    val profile = result.body() ?: return@launch
                    profileManager.saveProfile(profile)
                    eventsManager.track(SmsEvent(PhoneMetricData(phone)))
                    viewState.close()
                } else {
                    // The error text joins the status code and reason phrase, for example "401
                    // Unauthorized".
                    viewState.showError("${result.code()} ${result.message()}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception with a null message shows nothing to the user.
                e.message?.let { viewState.showError(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

    fun restorePassword(phone: String, token: String) {
        launch {
            try {
                // Restore sends no password, only the phone and the captcha token.
                val request = ConfirmByPasswordRequest(phone, null)
                request.grecaptcha = token
                val result = alnevanApi.confirmRestorePassword(request)
                if (result.isSuccessful) {
                    viewState.showRestoreSuccess(phone)
                } else {
                    // Unlike login, only the reason phrase is shown here, without the status code.
                    viewState.showError(result.message())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { viewState.showError(it) }
            }
        }
    }

    /**
     * Because this context belongs to scope, every launch here runs in scope, and cancelling the
     * context cancels scope's jobs.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
