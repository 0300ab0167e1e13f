/*
 * Unlike the other screens here, this interface does not extend MvpView. Its calls go straight to
 * the implementing screen, with no queue and no replay.
 */
package ru.lanvirio.ui.view

import ru.lanvirio.data.model.Period

/**
 * The legacy purchase screen: the periods on offer and the store's purchase flow.
 */
interface PayView {
    fun showPeriods(periods: List<Period>)

    fun openPromo()

    fun launchPurchase(sku: String?, extraData: String)

    fun launchSubscriptionPurchase(oldSubscriptionId: String?, subscriptionIds: ArrayList<String>, extraData: String)

    fun close()
}
