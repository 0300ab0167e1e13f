package ru.lanvirio.ui.presenters.redesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.redesign.`BottomSheetContainerView$$State`

// Moxy locates this class by name: "<presenter class name>$$ViewStateProvider"
class `BottomSheetContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BottomSheetContainerView$$State`()
}
