/*
 * Turns a VK sign-in into a stored profile through two back-end calls in a fixed order, because
 * the subscription request needs the session token that the check returns. Only the blocking
 * execute calls run on the IO dispatcher. The ProfileManager writes and the callbacks run in the
 * caller's context. A refused check ends the flow with onConnectionFailed and any thrown exception
 * ends it with onConnectionError. hideLoading is reached only when both calls got through.
 */
package ru.lanvirio.ui.common

import com.vk.api.sdk.auth.VKAccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.alnevan.api.model.UserPrivate
import ru.lanvirio.data.api.ApiDataSource

/**
 * Stores the user of a VK sign-in: the back end checks the VK [token] and answers with its session
 * and the VK user; then the user's subscription is asked for. Ads follow the subscription, and the
 * outcome goes to [callbacks].
 */
class UserInfoInteractor(
    private val api: ApiDataSource,
    private val profileManager: ProfileManager,
    private val settingsStorage: SettingsStorage,
    private val callbacks: AuthVkCallbacks
) {
    /** The VK sign-in whose user [storeUserInfo] stores. */
    var token: VKAccessToken? = null

    suspend fun storeUserInfo() {
        // With no token set nothing is stored and no callback runs.
        val vkToken = token ?: return
        try {
            val checked = withContext(Dispatchers.IO) {
                api.checkAccessToken(vkToken.accessToken, vkToken.email.orEmpty()).execute()
            }
            val session = checked.body()
            // A non-2xx reply, an empty body or success set to false all count as a refused check.
            if (!checked.isSuccessful || session == null || !session.success) {
                callbacks.onConnectionFailed()
                return
            }
            profileManager.saveProfile(
                UserPrivate(id = session.vk_user.id.toInt(), token = session.token, name = session.vk_user.firstName, email = session.email)
            )
            profileManager.saveUserInfo(
                session.vk_user.photo,
                (session.paid_content.limit - session.paid_content.watched).coerceAtLeast(0)
            )
            val answer = withContext(Dispatchers.IO) { api.getSubscription(session.token).execute() }
            // The server's Date header is stored in whole seconds, so 1700000000123 ms becomes
            // 1700000000.
            answer.raw().headers().getDate("Date")?.let { profileManager.setDate(it.time / 1000) }
            // A failed reply, an empty body or a tariff plan of 0 or less all mean no
            // subscription, which is saved as expiry 0 and price 0.
            val subscription = answer.body()?.takeIf { answer.isSuccessful && it.tariffPlan > 0 }
            profileManager.saveSubscription(subscription?.expiresAt ?: 0, subscription?.purchasePrice ?: 0)
            // A subscriber sees no ads.
            if (subscription == null) {
                callbacks.enableAds()
                callbacks.applyPersonalAds()
            }
            callbacks.hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
            callbacks.onConnectionError()
        }
    }
}
