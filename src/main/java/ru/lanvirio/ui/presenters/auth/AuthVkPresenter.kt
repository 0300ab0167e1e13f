/*
 * Drives VK sign-in for a Moxy view. loginOnClick opens the VK login from the tapped view's
 * activity. loginWithVk sets the access token on the UserInfoInteractor and launches
 * StoreUserInfoAction on the main scope. The interactor was given this presenter as its
 * AuthVkCallbacks, so ad settings and connection errors come back through the overrides below,
 * which update the ads manager or the view state.
 */
package ru.lanvirio.ui.presenters.auth

import android.app.Activity
import android.content.Context
import android.view.View
import com.gdz_ru.R
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.ui.common.AdsManager
import ru.lanvirio.ui.common.AuthVkCallbacks
import ru.lanvirio.ui.common.PersonalAdsManager
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.common.SettingsStorage
import ru.lanvirio.ui.common.UserInfoInteractor
import ru.lanvirio.ui.view.redesign.RedesignView
import kotlin.coroutines.CoroutineContext

@InjectViewState
@Suppress("ConstructorParameterNaming")
class AuthVkPresenter(
    val profileManager: ProfileManager,
    val context: Context,
    settingsStorage: SettingsStorage,
    api: ApiDataSource,
    private val adsManager: AdsManager,
    private val personalAdsManager: PersonalAdsManager
) : MvpPresenter<RedesignView>(), CoroutineScope, AuthVkCallbacks {
    /**
     * Main-thread scope. coroutineContext delegates to it, so each launch in this class runs on
     * the main dispatcher.
     */
    private val scope = MainScope()

    /**
     * Evaluated once when the presenter is built and not re-read after sign-in.
     */
    val hasProfile = profileManager.hasProfile()
    val userInfoInteractor = UserInfoInteractor(api, profileManager, settingsStorage, this)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** The VK sign-in starts from the activity that shows [view]; its result comes back to that activity. */
    fun loginOnClick(view: View) {
        // Precondition: the view's context must itself be an Activity, or the cast throws.
        VK.login(view.context as Activity)
    }

    /** Stores the user of the VK sign-in [token]; the interactor reports back through the callbacks below. */
    fun loginWithVk(token: VKAccessToken) {
        // Set before the launch so that storeUserInfo sees this token.
        userInfoInteractor.token = token
        launch { StoreUserInfoAction(this@AuthVkPresenter)() }
    }

    override fun enableAds() {
        adsManager.adsEnabled.value = true
    }

    override fun applyPersonalAds() {
        adsManager.applyPersonalAds(personalAdsManager)
    }

    override fun onConnectionError() {
        viewState.hideLoadingProcess()
        viewState.showError(context.resources.getString(R.string.connection_error))
    }

    override fun onConnectionFailed() {
        viewState.hideLoadingProcess()
        viewState.showError(context.resources.getString(R.string.connection_error))
    }

    override fun hideLoading() {
        viewState.activityDestroy()
    }
}
