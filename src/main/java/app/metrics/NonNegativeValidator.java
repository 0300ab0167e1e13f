/*
 * Joins several unrelated callbacks in one class. The component transform and the bundle reader
 * each delegate to an outside static helper. The validator accepts a Long of zero or more.
 */
package app.metrics;

import components.ComponentContainer;
import components.ValueTransformer;

import android.os.Bundle;

import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.gq;
import com.yandex.mobile.ads.impl.vl;

public final class NonNegativeValidator implements Cancelable, ValueTransformer, ValueValidator, vl.a_2 {
    @Override
    public Object transformValue(ComponentContainer container) {
        return TransportRegistrar.b(container);
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return gq.b(bundle);
    }

    @Override
    public boolean isValid(Object obj) {
        // Unboxing throws on null or on a non-Long. For example, 0 passes and -1 fails.
        return ((Long) obj).longValue() >= 0;
    }
}
