/*
 * Drives the profile screen. The subscription flag, email, name, premium flag and price are read
 * once, when the presenter is built. The first attach shows solutions, name and avatar. Every
 * attach shows premium, price and subscription after a two-second delay. unsubscribe sends one
 * Retrofit request per attempt and retries transport failures until the attempt count reaches 3.
 * Coroutines run in the MainScope behind coroutineContext.
 */
package ru.lanvirio.ui.presenters.redesign

import android.content.Context
import com.gdz_ru.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.lanvirio.api.model.UnsubscribeResponse
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.data.dao.BookmarkManager
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.common.SettingsStorage
import ru.lanvirio.ui.view.redesign.ProfileView
import kotlin.coroutines.CoroutineContext

@InjectViewState
class ProfilePresenter(
    val profileManager: ProfileManager,
    private val settings: SettingsStorage,
    val api: ApiDataSource,
    val bookmarkManager: BookmarkManager,
    val context: Context
) : MvpPresenter<ProfileView>(), CoroutineScope {
    /**
     * A main-thread scope that every launch here runs in through coroutineContext.
     */
    val scope = MainScope()
    /**
     * These fields are snapshots. Later changes to settings or the profile do not reach them while
     * this presenter lives.
     */
    private val isSubscribed = settings.isSubscribed()
    private val email: String? = profileManager.getEmail()
    private val firstName: String? = profileManager.getFirstName()
    val isPremium = profileManager.isPremium()
    private val purchasePrice = profileManager.getPurchasePrice().toString()

    /**
     * The signed-in user as the sign-in stored it: today's premium solutions, the name and the
     * picture (the placeholder when the user has none).
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A null or empty avatar becomes an android.resource URI for the placeholder drawable.
        viewState.showUserInfo(
            profileManager.getSolutionCount(),
            firstName.orEmpty(),
            profileManager.getAvatar()?.takeIf { it.isNotEmpty() }
                ?: "android.resource://${context.packageName}/${R.drawable.ic_book_plaseholder}"
        )
    }

    override fun attachView(view: ProfileView?) {
        super.attachView(view)
        // Moxy calls attachView on each reattach, so showProfile is scheduled again two seconds
        // after every one.
        launch(Dispatchers.Main) {
            delay(2000)
            withContext(Dispatchers.Main) {
                viewState.showProfile(
                    isPremium,
                    purchasePrice,
                    isSubscribed
                )
            }
        }
    }

    /**
     * Attempts run while attemptCount is below 3, so starting at 1 gives up to three requests, and
     * starting at 0 gives four.
     */
    fun unsubscribe(attemptCount: Int) {
        viewState.showLoading()
        api.unsubscribe(profileManager.token()).enqueue(object : Callback<UnsubscribeResponse> {
            override fun onFailure(call: Call<UnsubscribeResponse>, t: Throwable) {
                t.message
                if (attemptCount < 3) {
                    // The retry waits a second before the next request, without blocking the thread.
                    launch {
                        delay(1000)
                        // The retry calls showLoading again before its request.
                        unsubscribe(attemptCount + 1)
                    }
                } else {
                    viewState.hideLoading()
                    viewState.showError(context.resources.getString(R.string.connection_error))
                }
            }

            override fun onResponse(
                call: Call<UnsubscribeResponse>,
                response: Response<UnsubscribeResponse>
            ) {
                // The Date header in milliseconds is stored in seconds, for example 5000 ms
                // becomes 5. This happens before success is checked.
                profileManager.setDate(response.raw().headers().getDate("Date")!!.time / 1000)
                val body = response.body()
                // A failed or unsuccessful response hides the loading state and shows an error.
                if (response.isSuccessful && body != null && body.success) {
                    viewState.hideLoading()
                    // Only the stored setting changes. The isSubscribed snapshot that showProfile
                    // passes stays as read at construction.
                    settings.setIsSubscribed(true)
                    viewState.showUnsubscribeInfo("UNSUBSCRIBE")
                } else {
                    viewState.hideLoading()
                    viewState.showError(context.resources.getString(R.string.connection_error))
                }
            }
        })
    }

    /** Signs the user out: the stored profile is forgotten. */
    fun logout() {
        // Fields already read into this presenter keep their values.
        profileManager.clear()
    }

    /**
     * Lets the bare launch in the retry use the MainScope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
