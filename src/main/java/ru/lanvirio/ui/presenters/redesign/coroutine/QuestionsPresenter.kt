/*
 * Shows the logged-in user's questions as a list, switching between the list and an empty view and
 * driving the loading and pull-to-refresh indicators. The user counts as logged in when a user id
 * is stored, and only then is the API called inside a coroutine on the main scope. An exception
 * handler on that coroutine turns the indicators off if the call fails. Detaching the view cancels
 * running loads, and onDestroy cancels the scope for good.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import android.view.View
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.data.api.ApiService
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.view.QuestionsView

@InjectViewState
class QuestionsPresenter(
    private val api: ApiService,
    private val profileManager: ProfileManager
) : MvpPresenter<QuestionsView>(), CoroutineScope by MainScope() {

    /**
     * Проверка авторизованности пользователя
     * @return Авторизован ли пользователь
     * **/
    fun isUserLoggedIn(): Boolean {

        // Only the stored user id decides this; the token is not checked.
        return profileManager.getUserId() != null
    }

    /**
     * Загрузка всех вопросов авторизованного пользователя
     * **/
    fun loadQuestions() {

        when (isUserLoggedIn()) {
            true -> {
                // Any exception in this coroutine clears only the loading and refreshing
                // indicators, leaving the list and empty view unchanged.
                launch(CoroutineExceptionHandler { _, _ ->
                    viewState.setLoading(false)
                    viewState.stopRefreshing()
                }) {

                    viewState.setLoading(true)

                    // The token must be non-null whenever the user id is; otherwise this throws
                    // inside the coroutine and the exception handler resets the loading state.
                    val questions = api.getQuestions(
                        profileManager.getToken()!!,
                        profileManager.getUserId()!!
                    )

                    viewState.setLoading(false)
                    viewState.stopRefreshing()

                    // An empty result still calls showQuestions with an empty list, so the view
                    // drops any earlier list and shows the empty view instead.
                    when (questions.isNotEmpty()) {
                        true -> {

                            viewState.setEmptyViewVisibility(View.GONE)
                            viewState.showQuestions(questions)
                        }
                        else -> {

                            viewState.setEmptyViewVisibility(View.VISIBLE)
                            viewState.showQuestions(emptyList())
                        }
                    }
                }
            }
            else -> {

                // When logged out no coroutine is launched and the view is reset at once,
                // including stopping a pull-to-refresh.
                viewState.showQuestions(emptyList())
                viewState.setEmptyViewVisibility(View.VISIBLE)
                viewState.stopRefreshing()
            }
        }
    }

    override fun detachView(view: QuestionsView?) {
        super.detachView(view)

        // Cancelling only the children keeps the scope alive, so loadQuestions works again after
        // the view reattaches.
        coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()

        // After this the scope's job is cancelled, so any later launch is cancelled at once.
        coroutineContext.cancel()
    }
}
