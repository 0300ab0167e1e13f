/*
 * Supplies Moxy with a new QuestionsViewState, through which QuestionsPresenter sends its commands
 * to the view.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.QuestionsViewState

class `QuestionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = QuestionsViewState()
}
