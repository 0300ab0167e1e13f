/*
 * Relays showImages from the presenter to every attached view, with the command queue's hooks
 * called before and after.
 */
package com.lorvolor.imagepicker.presenter

import android.net.Uri
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

/**
 * A list sent while no view is attached is dropped, not shown later.
 */
class `ImagePickerView$$State` : MvpViewState<ImagePickerView>(), ImagePickerView {
    override fun showImages(imagePaths: List<Uri>) {
        val command = ShowImagesCommand(imagePaths)

        // Under SkipStrategy, beforeApply leaves the queue untouched.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showImages(imagePaths)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the list so the command queue can apply it to a view.
     */
    inner class ShowImagesCommand(val imagePaths: List<Uri>) : ViewCommand<ImagePickerView>("showImages", SkipStrategy::class.java) {
        override fun apply(view: ImagePickerView) {
            view.showImages(imagePaths)
        }
    }
}
