/*
 * Receives purchase-query responses and queues a new `j_2` with the result and purchase list on
 * the worker executor, so no processing happens inside the callback itself.
 */
package job.support;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

import functions.ClickHandler;

import java.util.List;

public final class k_2 implements PurchasesResponseListener {
    public final UtilsProvider a;
    public final ClickHandler b;
    public final List c;
    public final List d;
    public final d_2 e;
    public final n_2 f;

    public k_2(UtilsProvider utilsProvider, ClickHandler callback, List skus, List products,
                     d_2 listener, n_2 historyHandler) {
        this.a = utilsProvider;
        this.b = callback;
        this.c = skus;
        this.d = products;
        this.e = listener;
        this.f = historyHandler;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Every response, successful or not, is queued; the result code is not examined here.
        a.getWorkerExecutor().execute(new j_2(
                this, billingResult, list
        ));

    }

}
