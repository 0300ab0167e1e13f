/*
 * Gives Moxy a new SplashViewState instance whenever SplashPresenter's view state is requested.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.redesign.SplashViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SplashViewState()
    }
}
