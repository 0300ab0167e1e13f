/*
 * Implements PromoView over Moxy's command queue, so a call made while no view is attached still
 * reaches the next view.
 */
package ru.lanvirio.ui.presenters

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Records PromoView's command and forwards it to the attached views; a recreated view gets it again. */
class PromoViewState : MvpViewState<PromoPresenter.PromoView>(), PromoPresenter.PromoView {

    override fun showPromoEndDate(endDate: String) {
        val command = ShowPromoEndDateCommand(endDate)
        // Recording comes before the no-view check, so the command is kept even when nobody is
        // attached; afterApply runs only after delivery.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPromoEndDate(endDate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the date so a replay shows the same text.
     */
    inner class ShowPromoEndDateCommand(private val endDate: String) :
        ViewCommand<PromoPresenter.PromoView>("showPromoEndDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoPresenter.PromoView) = view.showPromoEndDate(endDate)
    }
}
