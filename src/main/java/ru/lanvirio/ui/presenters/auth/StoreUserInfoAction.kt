/*
 * Runs the presenter's UserInfoInteractor.storeUserInfo inside a coroutine.
 */
package ru.lanvirio.ui.presenters.auth

class StoreUserInfoAction(
    private val presenter: AuthVkPresenter
) {

    suspend operator fun invoke() {
        presenter.userInfoInteractor.storeUserInfo()
    }

}
