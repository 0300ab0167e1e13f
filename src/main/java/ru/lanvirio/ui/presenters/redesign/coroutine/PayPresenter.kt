/*
 * Runs a subscription purchase through the Play Billing client and reports the outcome to a
 * PayView. setBillingClient must be called before purchaseSub or onPurchasesUpdated, because the
 * client is lateinit and reading it earlier throws. purchaseSub asks for details of the first
 * period's id, and its callback starts the billing flow on the view with the first returned SKU.
 * Purchase updates then have their signature checked and are acknowledged when needed, and a
 * successful acknowledgement marks the storage as subscribed. A non-OK update or a failed
 * signature check closes the view.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import ru.lanvirio.data.model.Period
import ru.lanvirio.secure.GuardManager
import ru.lanvirio.ui.common.BillingLogger
import ru.lanvirio.ui.common.SubscriptionStorage
import ru.lanvirio.ui.view.redesign.PayView
import ru.lanvirio.utilForBiling.BillingSignatureVerifier

class PayPresenter(
    private val subscriptionStorage: SubscriptionStorage,
    guardManager: GuardManager,
    periods: List<Period>
) : MvpPresenter<PayView>() {

    private val scope = MainScope()

    /**
     * periods.first() throws on an empty list, so the presenter needs at least one period, and
     * only that first period is ever offered for purchase.
     */
    private val period = periods.first()

    /**
     * Read once at construction, so isGuardEnabled returns this cached value rather than a fresh
     * check.
     */
    private val guardEnabled = guardManager.isEnabled()

    private lateinit var billingClient: BillingClient

    companion object {
        /**
         * Runs from the acknowledge callback. The view is closed whatever the response code, but
         * the subscription is stored only when the code is OK.
         */
        private fun onPurchaseAcknowledged(presenter: PayPresenter, result: BillingResult) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingLogger.log(
                    msg = "Подписка проверена и подтверждена",
                    tag = "gdz_billing"
                )
                presenter.subscriptionStorage.setSubscribed(true)
            }
            presenter.viewState.close()
        }
    }

    /**
     * Starts the flow only for an OK response with a non-empty list, using the first SKU. In every
     * other case it does nothing, and the view stays open without feedback.
     */
    private fun sendBillingFlow(result: BillingResult, list: List<SkuDetails>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            val firstPeriod = list.firstOrNull()
            if (firstPeriod != null) {
                val purchaseParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(firstPeriod)
                    .build()
                viewState.launchBillingFlow(purchaseParams)
            }
        }
    }

    fun setBillingClient(client: BillingClient) {
        this.billingClient = client
    }

    fun purchaseSub() {
        scope.launch {
            val subId = period.periodId
            // If the client is not ready or the period has no id, the coroutine ends silently and
            // the view is not told.
            if (billingClient.isReady && subId != null) {
                val params = SkuDetailsParams.newBuilder()
                    .setType(BillingClient.SkuType.SUBS)
                    .setSkusList(listOf(subId))
                    .build()
                billingClient.querySkuDetailsAsync(params) { result, list ->
                    sendBillingFlow(result, list)
                }
            }
        }
    }

    fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase in the list is handled. A null or empty list with an OK
                // code changes nothing.
                list?.firstOrNull()?.let { purchase ->
                    val isPurchaseValid = BillingSignatureVerifier.verify(
                        base64PublicKey = "YOUR_BASE64_PUBLIC_KEY",
                        signedData = purchase.originalJson,
                        signature = purchase.signature
                    )
                    if (isPurchaseValid) {
                        // A valid purchase that is already acknowledged neither updates the
                        // storage nor closes the view.
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                                    .build()
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result ->
                                onPurchaseAcknowledged(this, result)
                            }
                        }
                    } else {
                        viewState.close()
                    }
                }
            }
            else -> {
                // Any code other than OK, including a user cancelling, closes the view.
                viewState.close()
            }
        }
    }

    fun isGuardEnabled() = guardEnabled
}
