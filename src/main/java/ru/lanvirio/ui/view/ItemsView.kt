/*
 * Declares the calls for a list of books and their tasks. The skip strategy on the interface keeps
 * no command, so a call made while no view is attached is lost, and a new view must be filled
 * afresh by whoever drives it.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.lanvirio.ui.adapters.redesign.model.BookListModel

/** A list of books with their tasks (ItemsViewState relays to it); nothing is replayed to a view attached later. */
@StateStrategyType(SkipStrategy::class)
interface ItemsView : MvpView {
    fun showList(items: List<BookListModel>)

    fun addedItem()

    fun changePosition(position: Int, updatedItem: BookListModel)

    fun removeItem(position: Int)

    fun updateScreen()

    fun showBannersInformation(first: Boolean, second: Boolean, third: Boolean)

    fun showError(errorMessage: String)

    fun hideLoadingProcess()
}
