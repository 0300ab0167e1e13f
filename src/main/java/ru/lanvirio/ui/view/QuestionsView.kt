/*
 * The list, its loading flag and the empty view's visibility each keep their latest call for a
 * recreated view. The refresh's end is one-shot, so a finished refresh is not stopped again when a
 * view attaches.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.alnevan.api.model.Question

/** The signed-in user's questions: the list, its loading, the refresh's end and the "no questions" view. */
interface QuestionsView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQuestions(questions: List<Question>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoading(loading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopRefreshing()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyViewVisibility(visibility: Int)
}
