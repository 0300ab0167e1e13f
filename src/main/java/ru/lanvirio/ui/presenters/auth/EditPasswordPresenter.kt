/*
 * Sends a new password together with the token from ProfileManager to AuthApi in a main-scope
 * coroutine. On success the screen is closed. Otherwise the view shows the HTTP code and message,
 * or the exception message when the call throws. Detaching a view cancels running requests but
 * keeps the scope usable. Destroying the presenter cancels the scope itself, so later launches do
 * nothing.
 */
package ru.lanvirio.ui.presenters.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.view.EditPasswordView
import ru.alnevan.api.AuthApi
import ru.alnevan.api.request.UpdatePasswordRequest

@InjectViewState
class EditPasswordPresenter(private val api: AuthApi, private val profileManager: ProfileManager) : MvpPresenter<EditPasswordView>(),
    CoroutineScope by MainScope() {

    fun updatePassword(password: String) {
        launch {
            try {
                // Without a stored token nothing is sent and the view receives no feedback at all.
                val token = profileManager.getToken() ?: return@launch

                val response = api.updatePassword(UpdatePasswordRequest(token, password))

                if (response.isSuccessful) {
                    viewState.close()
                } else {
                    viewState.showError("${response.code()} ${response.message()}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { viewState.showError(it) }
            }
        }
    }

    override fun detachView(view: EditPasswordView?) {
        super.detachView(view)
        coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
