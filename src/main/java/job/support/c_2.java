/*
 * Keeps billing info per product id in memory, loaded once from `BillingInfoStorage`, and writes
 * the whole collection back on every change. The first-inapp-check flag is read from storage and
 * saved alongside the list.
 */
package job.support;

import collections.ModalWindowLambda;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 implements BillingInfoManager {

    public boolean b;
    public final BillingInfoStorage a;
    /**
     * Ordered by first insertion. If storage holds a duplicate product id, the later entry's value
     * wins but keeps the first entry's position.
     */
    public final LinkedHashMap c;

    public c_2(BillingInfoStorage storage) {
        Iterable billingInfoList;
        LinkedHashMap map;

        this.a = storage;

        b = storage.isFirstInappCheckOccurred();

        billingInfoList = storage.getBillingInfo();

        map = new LinkedHashMap();

        for (Object element : billingInfoList) {
            map.put(((BillingInfo)element).productId, element);
        }

        c = map;

    }

    @Override
    final public BillingInfo get(String sku) {
        // Returns null for an unknown sku.
        return (BillingInfo) c.get(sku);
    }

    @Override
    final public boolean isFirstInappCheckOccurred() {
        return b;
    }

    @Override
    final public void markFirstInappCheckOccurred() {
        // Only the first call saves; later calls return without touching storage.
        if (!b) {

            b = true;

            boolean flag = b;
            a.saveInfo(ModalWindowLambda
                    .toList(c.values()),
                    flag);
        }
    }

    @Override
    final public void update(Map<String, ? extends BillingInfo> map) {
        // Entries are keyed by each value's `productId`, not by the incoming map key. An empty map
        // still rewrites storage.
        for(BillingInfo value : map.values()) {
            c.put(value.productId, value);
        }

        a.saveInfo(ModalWindowLambda.toList(c.values()),
                b);

    }

}
