/*
 * Saved frame for resuming SelectImplementation.doSelectSuspend after it suspends. It holds the
 * select being run, the value delivered on resume and a label recording where to continue.
 */
package coroutines.select;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = {453, 456}, m = "doSelectSuspend")
public final class SelectDoSuspendContinuation extends ContinuationImpl {
    public final SelectImplementation<Object> impl;
    public Object result;
    public SelectImplementation selectImpl;
    public int label;

    public SelectDoSuspendContinuation(SelectImplementation selectImplementation, ContinuationImpl continuation) {
        super(continuation);
        this.impl = selectImplementation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption of the existing frame rather than a
        // fresh call when doSelectSuspend receives it back.
        this.label |= Integer.MIN_VALUE;
        AtomicReferenceFieldUpdater stateUpdater = SelectImplementation.stateUpdater;
        return this.impl.doSelectSuspend(this);
    }
}
