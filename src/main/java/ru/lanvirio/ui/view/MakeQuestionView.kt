/*
 * Each method names its own strategy. The dictionary and the loading state keep only their latest
 * call, attachments keep every call, and the remaining calls run once on one view.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.alnevan.api.model.Grade
import ru.alnevan.api.model.Image
import ru.alnevan.api.model.Subject

/**
 * Asking a question: the subjects and grades to choose from, the pictures attached, where the picker saves the next
 * one, the sending in progress, a failed send (with the pictures that were uploaded) and the end.
 */
interface MakeQuestionView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDictionary(subjects: List<Subject>, grades: List<Grade>)

    /**
     * Every call is kept and replayed in order, so a recreated view gets all attached pictures
     * back, one call each. Null paths are replayed too.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun showAttachment(path: String?)

    /**
     * One-shot: a save path sent while detached reaches the next view once and is never replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSavePath(path: String)

    /**
     * Kept as the latest call, so a view recreated during a send shows loading again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSendFailed(attachments: List<Image>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
