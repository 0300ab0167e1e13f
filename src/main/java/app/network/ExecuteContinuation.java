/*
 * Holds the suspended state of the engine's execute call: the request data, the value delivered on
 * resumption and the step label. On resumption it stores that value, flags label and calls execute
 * again with itself as the continuation.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import request.HttpRequestData;

@DebugMetadata(
        c = "io.ktor.client.engine.okhttp.OkHttpEngine",
        f = "OkHttpEngine.kt",
        l = {60, 67, 68, 69},
        m = "execute"
)
public final class ExecuteContinuation extends ContinuationImpl {
    public HttpRequestData client;
    public Object data;
    public int label;
    public final OkHttpEngine engine;

    public ExecuteContinuation(OkHttpEngine engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The top bit of label marks a resumption; OR-ing leaves the step number in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        // Whatever execute returns, including a new suspension marker, goes straight back to
        // whoever resumed this frame.
        return this.engine.execute(null, this);
    }
}
