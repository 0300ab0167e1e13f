/*
 * SkipStrategy on the interface applies to every method it declares.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface ImagePickerView : MvpView {
    fun showImages(imagePaths: List<String>)
}
