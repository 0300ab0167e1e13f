/*
 * Each getViewState call builds a fresh PromoViewState, so no recorded commands are shared between
 * presenters.
 */
package ru.lanvirio.ui.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Gives Moxy the PromoViewState of PromoPresenter's view. */
class `PromoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PromoViewState()
}
