/*
 * Acts on a `BillingResult`. When its response code is 0, it registers a history listener for each
 * of "inapp" and "subs" and queries purchase history for that type. Any other code ends the update
 * at once.
 */
package job.support;

import collections.ListUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchaseHistoryParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

public final class a_2 extends SafeRunnable {
    public final b_2 a;
    public final BillingResult b;

    public a_2(b_2 owner, BillingResult billingResult) {
        this.a = owner;
        this.b = billingResult;
    }


    @Override
    public final void runSafety(){
        b_2 owner = a;
        BillingResult result = b;
        // any response other than OK ends the update
        if (result.getResponseCode() != 0) {
            owner.e.onUpdateFinished();
            return;
        }
        for (String productType : ListUtils.listOf(
                new String[]{"inapp", "subs"})) {
            d_2 handler = owner.d;
            i_2 historyListener = new i_2(owner.a, owner.b, owner.c, productType,
                    handler, owner.e);
            // Each listener is added to `handler.b` before any query, so it is recorded even when
            // the query cannot be sent.
            handler.b.add(historyListener);

            if (owner.b.isReady()) {
                owner.b.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build(), historyListener);
            } else {
                // When `owner.b` is not ready, no query is sent. The listener goes to `owner.d.a`
                // and `onUpdateFinished` runs, once per product type, so up to twice.
                owner.d.a(historyListener);

                owner.e.onUpdateFinished();
            }
        }
    }
}
