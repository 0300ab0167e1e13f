/*
 * Splits the question screen's calls in two. Kept state is replaced by each newer call with the
 * same name and replayed to every new view, while one-shot actions reach one view once and are
 * then dropped.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.alnevan.api.model.Answer
import ru.alnevan.api.model.Comment
import ru.alnevan.api.model.Question

/**
 * A question's screen: the question, its answer and comments, the loading and sending progress, the pictures picked
 * for a new comment, the picker that takes one, and the form's reset after a comment is sent.
 */
interface QuestionDetailView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQuestion(question: Question)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAnswer(answer: Answer)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showComments(comments: List<Comment>)

    /**
     * Loading visibility, progress value and progress visibility are three separate kept commands.
     * A new view gets all three, each at its latest value.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingVisibility(visibility: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgress(progress: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisibility(visibility: Int)

    /** A picture for the comment; a new view is given them again by the screen itself. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addImagePath(path: String)

    /** The picker, which saves the picture it takes at [outputPath]. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openImagePicker(outputPath: String)

    /**
     * One-shot, so a recreated view is not reset a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetView()

    /**
     * close is one-shot and is not replayed to a view attached afterwards.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    /** The screen has no pull to refresh: there is nothing to stop. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setRefreshing(refreshing: Boolean) {}
}
