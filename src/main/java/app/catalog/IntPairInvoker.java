/*
 * Adapts a one-argument callback to a two-argument action: the received Integer becomes the first
 * argument and the stored value the second.
 */
package app.catalog;

import app.functions.Function1Callback;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntPairInvoker implements Function1Callback {

    public final Function2 action;
    public final int value;

    public IntPairInvoker(Function2 action, int value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public Object invoke(Object integer) {
        // A null or non-Integer argument fails here, when it is cast or unboxed.
        int intValue = ((Integer) integer).intValue();
        int otherValue = this.value;
        this.action.invoke(Integer.valueOf(intValue), Integer.valueOf(otherValue));
        return Unit.INSTANCE;
    }
}
