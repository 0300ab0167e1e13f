/*
 * Receives product-details responses for one product type. It hands each result and its detail
 * list to a new `e_2` run on the worker executor, together with the state captured at
 * construction.
 */
package job.support;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

import functions.ClickHandler;

import java.util.List;

public final class f_2 implements ProductDetailsResponseListener {
    /**
     * Product type this listener was created for.
     */
    public final String a;
    public final BillingClient b;
    public final UtilsProvider c;
    public final ClickHandler d;
    public final List e;
    public final d_2 f;
    public final n_2 g;

    public f_2(String productType, BillingClient billingClient,
                          UtilsProvider utilsProvider, h_2 callback, List purchases,
                          d_2 listener, n_2 historyHandler) {
        this.a = productType;
        this.b = billingClient;
        this.c = utilsProvider;
        this.d = callback;
        this.e = purchases;
        this.f = listener;
        this.g = historyHandler;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // A separate task is queued for every response, and this method returns as soon as it is
        // queued. The result code is not checked here.
        c.getWorkerExecutor().execute(new e_2(
                this, billingResult, list
        ));

    }
}
