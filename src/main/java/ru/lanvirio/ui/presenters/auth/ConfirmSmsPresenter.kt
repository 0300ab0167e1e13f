/*
 * Drives an SMS confirmation screen: it confirms a phone and code, or asks for a new code with a
 * recaptcha token, doing network work on IO inside coroutines launched in a main-thread scope and
 * reporting to the view on Main. A confirmed code saves the profile, sends a metrics event and
 * clears the auth stack. A non-200 reply shows error_message from its JSON error body, or the
 * whole body. An Rx interval timer, started on first attach and again after a successful resend,
 * counts down three minutes and then shows a resend button. onDestroy cancels the coroutines and
 * disposes the timer.
 */
package ru.lanvirio.ui.presenters.auth

import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.metrics.data.PhoneMetricData
import ru.lanvirio.metrics.events.SmsEvent
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.view.ConfirmSmsView
import ru.alnevan.api.AuthApi
import ru.alnevan.api.request.ConfirmByPasswordRequest
import ru.alnevan.api.request.ConfirmSmsRequest
import java.util.concurrent.TimeUnit

@InjectViewState
class ConfirmSmsPresenter constructor(
    private val authApi: AuthApi,
    private val profileManager: ProfileManager,
    private val eventsManager: EventsManager
) : MvpPresenter<ConfirmSmsView>(), CoroutineScope by MainScope() {

    /**
     * Holds the running countdown so that a restart or onDestroy can dispose it; it stays null
     * until the first startTimer call.
     */
    private var timerDisposable: Disposable? = null

    /** A request that fails (no network, an error body that is no JSON object) shows its error. */
    private val showFailure = CoroutineExceptionHandler { _, e -> viewState?.showError(e.message ?: e.toString()) }

    private suspend fun send(phoneNumber: String, code: String) {
        withContext(Dispatchers.IO) {
            val result = authApi.confirmSms(ConfirmSmsRequest(phoneNumber, code))
            // Only status 200 counts as success; any other status goes to the error-body branch.
            if (result.code() == 200) {
                profileManager.saveSms(result.body())
                // The profile is saved on IO before switching to Main, so clearAuthStack follows a
                // completed save.
                withContext(Dispatchers.Main) {
                    eventsManager.send(SmsEvent(PhoneMetricData(phoneNumber)))
                    viewState?.clearAuthStack()
                }
            } else {
                val errorJson = JsonParser().parse(result.errorBody()?.charStream()).asJsonObject
                withContext(Dispatchers.Main) {
                    // Prefers the server's error_message field; otherwise the whole JSON object is
                    // shown as its text.
                    if (errorJson.has("error_message")) {
                        viewState?.showError(errorJson["error_message"].asString)
                    } else viewState?.showError(errorJson.toString())
                }
            }
        }
    }

    private suspend fun sendPhone(number: String, recaptchaToken: String) {
        withContext(Dispatchers.IO) {
            val request =
                ConfirmByPasswordRequest(number, null)
            request.setGrecaptcha(recaptchaToken)
            val res = authApi.confirmByPassword(request)

            withContext(Dispatchers.Main) {
                if (res.code() == 200) {
                    // A successful resend restarts the countdown from 3:00.
                    startTimer()
                } else {
                    val errorJson = JsonParser().parse(res.errorBody()?.charStream()).asJsonObject

                    if (errorJson.has("error_message")) {
                        viewState?.showError(errorJson["error_message"].asString)
                    } else viewState?.showError(errorJson.toString())
                }
            }
        }
    }

    private fun startTimer() {
        // Each call disposes the previous countdown before storing the new one.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTimerTick(it) }, { onTimerError(it) })
    }

    // Counts down from 3:00 once per second
    private fun onTimerTick(time: Long) {
        // Example: tick 45 leaves 135 seconds, so minutes is 2 and seconds is 15, shown as 2:15.
        // interval emits 0 after the first second, so the first value shown is 3:00.
        val minutes = ((180 - time) / 60)
        val seconds = ((180 - time) % 60)
        val formattedTime = "$minutes:${String.format("%02d", seconds)}"
        viewState?.showTime(formattedTime)

        // The tick that reaches 0:00 stops the subscription, so showSendNewTextButton fires once per
        // started timer.
        if (time == 180L) {
            timerDisposable?.dispose()
            viewState?.showSendNewTextButton()
        }
    }

    private fun onTimerError(throwable: Throwable){
        // Timer errors are only printed; the view gets no message and the countdown stops.
        throwable.printStackTrace()
    }

    fun sendCode(phone: String, code: String) {
        launch(showFailure) {
            send(phone, code)
        }
    }

    fun sendNumber(number: String, userResponseToken: String) {
        launch(showFailure) {
            sendPhone(number, userResponseToken)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still running, so its Main-thread steps do not run after the
        // presenter is destroyed.
        coroutineContext.cancel()
        timerDisposable?.dispose()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The countdown starts when the view first attaches, without sending any request.
        startTimer()
    }
}
