/*
 * Declares the sign-in screen's commands. hideLoadingProcess and activityDestroy route to
 * hideDialog and closeScreen, which do nothing unless a screen overrides them.
 */
package ru.lanvirio.ui.view.redesign

import moxy.MvpView

/**
 * The VK sign-in screen. The presenter ends the sign-in's progress ([hideLoadingProcess]) or the
 * sign-in itself ([activityDestroy]); the screen does so by hiding its progress dialog and by
 * closing ([showDialog], [hideDialog], [closeScreen]).
 */
interface RedesignView : MvpView {
    fun showError(errorMessage: String)

    fun hideLoadingProcess() = hideDialog()

    fun activityDestroy() = closeScreen()

    fun showDialog() {}

    fun hideDialog() {}

    fun closeScreen() {}
}
