/*
 * Loads and edits the signed-in user's profile through ApiService and shows the result on a
 * ProfileView. The presenter is its own CoroutineScope backed by a main-thread scope, so a bare
 * launch runs there. Detaching a view cancels running jobs, and destroying the presenter cancels
 * the whole scope.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.data.api.ApiService
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.view.ProfileView

@InjectViewState
class ProfilePresenter(
    private val profileManager: ProfileManager,
    private val api: ApiService,
) : MvpPresenter<ProfileView>(), CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext get() = scope.coroutineContext

    /**
     * Stops silently when there is no token or the API returns null, so the view keeps whatever it
     * showed before.
     */
    private fun loadUserInfo() = launch {
        val token = profileManager.getToken() ?: return@launch
        val up = api.getUserInfo(token) ?: return@launch
        viewState.showUserInfo(up)
    }

    fun logout() {
        profileManager.clear()
    }

    /**
     * Обновить информацию о себе
     */
    fun updateProfile(surname: String?, name: String) {
        launch {
            val token = profileManager.getToken() ?: return@launch
            val success = api.updateUser(token, surname, name)
            if (success) {
                // Reloads only after a successful update, so the view shows the saved values.
                loadUserInfo()
            }
        }
    }

    override fun detachView(view: ProfileView?) {
        super.detachView(view)
        // cancelChildren stops current jobs but leaves the scope usable when a view reattaches.
        // Only onDestroy cancels the scope itself.
        coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUserInfo()
    }
}
