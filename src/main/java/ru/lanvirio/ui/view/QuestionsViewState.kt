/*
 * Sits between the questions presenter and its views. Each override wraps its argument in a
 * command, queues it under the strategy QuestionsView gives it, and calls every attached view.
 * Kept commands are replayed later through apply.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.alnevan.api.model.Question

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command. Each command's name and strategy match QuestionsView.
 */
class QuestionsViewState : MvpViewState<QuestionsView>(), QuestionsView {

    override fun showQuestions(questions: List<Question>) {
        val command = ShowQuestionsCommand(questions)
        // Queued before the no-view check: questions loaded while detached replace any earlier
        // list and appear when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showQuestions(questions)
        }
        viewCommands.afterApply(command)
    }

    override fun setLoading(loading: Boolean) {
        val command = SetLoadingCommand(loading)
        // setLoading(true) followed by setLoading(false) leaves only the false command queued, so
        // a new view starts without the loading state.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun stopRefreshing() {
        val command = StopRefreshingCommand()
        // A stop sent while detached is delivered once to the next view and then dropped.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.stopRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun setEmptyViewVisibility(visibility: Int) {
        val command = SetEmptyViewVisibilityCommand(visibility)
        // This tag is separate from showQuestions, so a new view gets both the list and the empty
        // view's last visibility.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEmptyViewVisibility(visibility)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tags must equal the interface's method names, because the kept strategy finds the command to
     * replace by its tag.
     */
    inner class ShowQuestionsCommand(private val questions: List<Question>) : ViewCommand<QuestionsView>("showQuestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionsView) = view.showQuestions(questions)
    }

    inner class SetLoadingCommand(private val loading: Boolean) : ViewCommand<QuestionsView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionsView) = view.setLoading(loading)
    }

    inner class StopRefreshingCommand : ViewCommand<QuestionsView>("stopRefreshing", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionsView) = view.stopRefreshing()
    }

    inner class SetEmptyViewVisibilityCommand(private val visibility: Int) : ViewCommand<QuestionsView>("setEmptyViewVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionsView) = view.setEmptyViewVisibility(visibility)
    }
}
