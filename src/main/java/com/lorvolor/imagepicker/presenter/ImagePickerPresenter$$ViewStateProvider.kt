/*
 * Supplies Moxy with a new ImagePickerView$$State each time the presenter needs a view state.
 */
package com.lorvolor.imagepicker.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by name: "<presenter class name>$$ViewStateProvider"
class `ImagePickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ImagePickerView$$State`()
}
