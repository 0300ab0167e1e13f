package ru.lanvirio.ui.presenters.redesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.`ImagePickerView$$State`

// Moxy locates this class by name: "<presenter class name>$$ViewStateProvider"
class `ImagePickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new state object on every call, so recorded commands are never shared between
     * calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ImagePickerView$$State`()
}
