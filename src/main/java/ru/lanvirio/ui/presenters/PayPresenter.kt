/*
 * Holds the period list and an optional PayView. attachView must come first, because every later
 * call reaches the screen only through the stored view and does nothing once detachView clears it.
 * selectPeriod marks a period, buy passes the marked one to the view's purchase flow unless the
 * guard reports tampering, and onPurchaseResult either stores the subscription and opens the promo
 * or closes the screen.
 */
package ru.lanvirio.ui.presenters

import android.content.Intent
import ru.lanvirio.data.model.Period
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.secure.GuardManager
import ru.lanvirio.ui.common.SubscriptionStorage
import ru.lanvirio.ui.view.PayView
import ru.lanvirio.utilForBiling.BillingSignatureVerifier

/**
 * The legacy purchase screen's presenter: the user picks a period and buys it through the store;
 * the store's answer decides whether the user is a subscriber.
 */
class PayPresenter(
    private val periods: List<Period>,
    private val subscriptionStorage: SubscriptionStorage,
    private val eventsManager: EventsManager,
    private val guardManager: GuardManager
) {
    private var view: PayView? = null

    fun attachView(view: PayView) {
        this.view = view
        view.showPeriods(periods)
    }

    fun detachView() {
        view = null
    }

    fun selectPeriod(period: Period, position: Int) {
        // Only the period at position ends up selected; a position outside the list leaves none
        // selected.
        periods.forEachIndexed { index, it -> it.isSelected = index == position }
        view?.showPeriods(periods)
    }

    /** A tampered app sells nothing: the screen closes. */
    fun buy() {
        if (guardManager.isCompromised()) {
            view?.close()
            return
        }
        // With nothing selected the first period is bought; an empty list makes first() throw.
        val period = periods.firstOrNull { it.isSelected } ?: periods.first()
        view?.launchPurchase(period.periodId, period.periodId.orEmpty())
    }

    /**
     * The store's answer: response code 0 with purchase data whose signature checks out makes the user a subscriber. The
     * signature is checked as the app's other purchase screen checks it (redesign/coroutine/PayPresenter), with its key.
     */
    fun onPurchaseResult(data: Intent?, resultCode: Int) {
        // A missing intent gives -1, so the screen closes; an intent without RESPONSE_CODE falls
        // back to resultCode.
        val responseCode = data?.getIntExtra("RESPONSE_CODE", resultCode) ?: -1
        if (responseCode == 0 && BillingSignatureVerifier.verify("YOUR_BASE64_PUBLIC_KEY",
                data?.getStringExtra("INAPP_PURCHASE_DATA"), data?.getStringExtra("INAPP_DATA_SIGNATURE"))) {
            subscriptionStorage.setSubscribed(true)
            view?.openPromo()
        } else {
            view?.close()
        }
    }
}
