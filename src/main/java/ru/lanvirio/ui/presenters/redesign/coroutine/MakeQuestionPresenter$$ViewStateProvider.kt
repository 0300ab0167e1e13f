/*
 * Supplies Moxy with a new MakeQuestionViewState on every call, so each request for a view state
 * gets its own instance.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.MakeQuestionViewState

open class `MakeQuestionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MakeQuestionViewState()
    }
}
