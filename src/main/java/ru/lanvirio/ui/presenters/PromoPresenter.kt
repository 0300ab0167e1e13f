/*
 * Sends the end date once, from onFirstViewAttach; later or re-created views receive it from the
 * view state instead of a new computation.
 */
package ru.lanvirio.ui.presenters

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.lanvirio.ui.common.StockUtil

/** The promo pages after a purchase: while a discount runs, its last day is told under the pages. */
@InjectViewState
class PromoPresenter : MvpPresenter<PromoPresenter.PromoView>() {

    interface PromoView : MvpView {
        @StateStrategyType(AddToEndSingleStrategy::class)
        fun showPromoEndDate(endDate: String)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (StockUtil.actionPeriod()) {
            // The end is the device's current date plus StockUtil.getDays() days; adding to
            // DAY_OF_YEAR rolls over months, e.g. 3 days from the 30th of a 31-day month gives the
            // 2nd.
            val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, StockUtil.getDays()) }
            viewState.showPromoEndDate(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(end.time))
        }
    }
}
