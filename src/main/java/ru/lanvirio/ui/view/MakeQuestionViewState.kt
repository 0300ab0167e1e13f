/*
 * Stands between the question form's presenter and its views. Each override builds a command
 * holding its arguments, queues it, and, if views are attached, calls the same method on each. The
 * queue later replays a kept command through its apply, which repeats the call with the held
 * arguments. Commands that are one-shot are dropped once delivered.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.alnevan.api.model.Grade
import ru.alnevan.api.model.Image
import ru.alnevan.api.model.Subject

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command. Each command's name and strategy match MakeQuestionView.
 */
class MakeQuestionViewState : MvpViewState<MakeQuestionView>(), MakeQuestionView {

    override fun showDictionary(subjects: List<Subject>, grades: List<Grade>) {
        val command = ShowDictionaryCommand(subjects, grades)
        // Queueing under AddToEndSingle removes any earlier showDictionary, so only the latest
        // subjects and grades are replayed.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDictionary(subjects, grades)
        }
        viewCommands.afterApply(command)
    }

    override fun showAttachment(path: String?) {
        val command = ShowAttachmentCommand(path)
        // Queued under AddToEnd, which removes nothing. Three calls with three paths give three
        // queued commands, replayed in that order to a new view.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAttachment(path)
        }
        viewCommands.afterApply(command)
    }

    override fun setSavePath(path: String) {
        // While no view is attached, the path waits in the queue and is handed once to the next
        // view.
        val command = SetSavePathCommand(path)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSavePath(path)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        // With no view attached, the loading command stays queued, and the loop and afterApply are
        // skipped.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun onSendFailed(attachments: List<Image>) {
        val command = OnSendFailedCommand(attachments)
        viewCommands.beforeApply(command)
        // With no view attached, the failure and its images wait for the next view instead of
        // being lost.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSendFailed(attachments)
        }
        // Lets the one-shot strategy drop the command once delivered, so the failure is not
        // reported a second time.
        viewCommands.afterApply(command)
    }

    override fun close() {
        // close is one-shot, so a view recreated after it is not closed again.
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag strings must equal the interface's method names. AddToEndSingle finds the earlier
     * command to replace by that tag.
     */
    inner class ShowDictionaryCommand(private val subjects: List<Subject>, private val grades: List<Grade>) : ViewCommand<MakeQuestionView>("showDictionary", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MakeQuestionView) = view.showDictionary(subjects, grades)
    }

    /**
     * path may be null. The command holds it as given and passes it on unchanged.
     */
    inner class ShowAttachmentCommand(private val path: String?) : ViewCommand<MakeQuestionView>("showAttachment", AddToEndStrategy::class.java) {
        override fun apply(view: MakeQuestionView) = view.showAttachment(path)
    }

    inner class SetSavePathCommand(private val path: String) : ViewCommand<MakeQuestionView>("setSavePath", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MakeQuestionView) = view.setSavePath(path)
    }

    inner class ShowLoadingCommand : ViewCommand<MakeQuestionView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MakeQuestionView) = view.showLoading()
    }

    inner class OnSendFailedCommand(private val attachments: List<Image>) : ViewCommand<MakeQuestionView>("onSendFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MakeQuestionView) = view.onSendFailed(attachments)
    }

    inner class CloseCommand : ViewCommand<MakeQuestionView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MakeQuestionView) = view.close()
    }
}
