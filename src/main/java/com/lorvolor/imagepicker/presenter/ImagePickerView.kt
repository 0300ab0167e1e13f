/*
 * Declares the one command the picker view takes: show a list of image Uris.
 */
package com.lorvolor.imagepicker.presenter

import android.net.Uri
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface ImagePickerView : MvpView {
    fun showImages(imagePaths: List<Uri>)
}
