/*
 * Relays the question screen's eleven calls. Every override follows one order: build a command
 * holding the arguments, queue it, return if no view is attached, call each view, then let the
 * strategy finish. Kept commands replace their predecessor with the same tag and come back on
 * attach. One-shot commands wait for a view and are then dropped.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.alnevan.api.model.Answer
import ru.alnevan.api.model.Comment
import ru.alnevan.api.model.Question

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command. Each command's name and strategy match QuestionDetailView.
 */
class QuestionDetailViewState : MvpViewState<QuestionDetailView>(), QuestionDetailView {

    override fun showQuestion(question: Question) {
        val command = ShowQuestionCommand(question)
        // The queue drops the previous showQuestion here, so a replay shows only the latest
        // question.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            // With no view attached, the command stays queued, and both the loop and afterApply
            // are skipped.
            return
        }
        for (view in views) {
            view.showQuestion(question)
        }
        viewCommands.afterApply(command)
    }

    override fun showAnswer(answer: Answer) {
        val command = ShowAnswerCommand(answer)
        // Answer and question have separate tags, so both survive in the queue. A new view gets
        // the question and the answer, each as last sent.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAnswer(answer)
        }
        viewCommands.afterApply(command)
    }

    override fun showComments(comments: List<Comment>) {
        val command = ShowCommentsCommand(comments)
        // A newer comment list replaces the older command whole. A replay passes on the list held
        // by the last command.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showComments(comments)
        }
        viewCommands.afterApply(command)
    }

    override fun setLoadingVisibility(visibility: Int) {
        val command = SetLoadingVisibilityCommand(visibility)
        // If this is called with one value and then another, only the second command remains
        // queued, and that is what a recreated view receives.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisibility(visibility)
        }
        viewCommands.afterApply(command)
    }

    override fun setProgress(progress: Int) {
        val command = SetProgressCommand(progress)
        // Each progress call replaces the last queued one, so the queue holds one progress command
        // however many arrive. After 10, 40 and 90, a new view gets only 90.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    override fun setProgressVisibility(visibility: Int) {
        val command = SetProgressVisibilityCommand(visibility)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setProgressVisibility(visibility)
        }
        viewCommands.afterApply(command)
    }

    override fun addImagePath(path: String) {
        val command = AddImagePathCommand(path)
        // One-shot: each picture reaches one view once. Two paths sent while detached both wait,
        // and both are delivered in order to the next view.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.addImagePath(path)
        }
        viewCommands.afterApply(command)
    }

    override fun openImagePicker(outputPath: String) {
        val command = OpenImagePickerCommand(outputPath)
        // The output path is queued once. A view attached after the request still opens the picker
        // once, and a later recreation does not open it again.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openImagePicker(outputPath)
        }
        viewCommands.afterApply(command)
    }

    override fun resetView() {
        val command = ResetViewCommand()
        // The reset is not replayed, so a view recreated later keeps its form as it is.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetView()
        }
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        // Like the reset, close waits for a view if none is attached and then runs once.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    override fun setRefreshing(refreshing: Boolean) {
        val command = SetRefreshingCommand(refreshing)
        // This is queued and forwarded like every other call, even though the interface gives
        // setRefreshing an empty default body. A screen that overrides it gets each value once.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setRefreshing(refreshing)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class holds its call's arguments. apply repeats the call on whichever view the
     * queue replays it to.
     */
    inner class ShowQuestionCommand(private val question: Question) : ViewCommand<QuestionDetailView>("showQuestion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.showQuestion(question)
    }

    inner class ShowAnswerCommand(private val answer: Answer) : ViewCommand<QuestionDetailView>("showAnswer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.showAnswer(answer)
    }

    inner class ShowCommentsCommand(private val comments: List<Comment>) : ViewCommand<QuestionDetailView>("showComments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.showComments(comments)
    }

    /**
     * Tags must equal the interface's method names, because the kept strategy finds the earlier
     * command to replace by its tag.
     */
    inner class SetLoadingVisibilityCommand(private val visibility: Int) : ViewCommand<QuestionDetailView>("setLoadingVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.setLoadingVisibility(visibility)
    }

    inner class SetProgressCommand(private val progress: Int) : ViewCommand<QuestionDetailView>("setProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.setProgress(progress)
    }

    inner class SetProgressVisibilityCommand(private val visibility: Int) : ViewCommand<QuestionDetailView>("setProgressVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.setProgressVisibility(visibility)
    }

    /**
     * This command and the four below are one-shot, matching QuestionDetailView's annotations.
     */
    inner class AddImagePathCommand(private val path: String) : ViewCommand<QuestionDetailView>("addImagePath", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.addImagePath(path)
    }

    inner class OpenImagePickerCommand(private val outputPath: String) : ViewCommand<QuestionDetailView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.openImagePicker(outputPath)
    }

    inner class ResetViewCommand : ViewCommand<QuestionDetailView>("resetView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.resetView()
    }

    inner class CloseCommand : ViewCommand<QuestionDetailView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.close()
    }

    inner class SetRefreshingCommand(private val refreshing: Boolean) : ViewCommand<QuestionDetailView>("setRefreshing", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionDetailView) = view.setRefreshing(refreshing)
    }
}
