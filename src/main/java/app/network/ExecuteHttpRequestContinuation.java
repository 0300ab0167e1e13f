/*
 * Suspension frame for the engine's executeHttpRequest. Its fields keep a call timestamp, the
 * request data, a coroutine context and the value delivered on resumption, and label tracks the
 * step reached. When resumed, invokeSuspend stores that value, flags label as a resumption and
 * re-enters executeHttpRequest with this frame.
 */
package app.network;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import request.HttpRequestData;

import kotlin.Lazy;

import time.Timestamp;

@DebugMetadata(
        c = "io.ktor.client.engine.okhttp.OkHttpEngine",
        f = "OkHttpEngine.kt",
        l = {118},
        m = "executeHttpRequest"
)
public final class ExecuteHttpRequestContinuation extends ContinuationImpl {
    public Timestamp call;
    public HttpRequestData client;
    public CoroutineContext requestBuilder;
    public Object state;
    public int label;
    public final OkHttpEngine engine;

    public ExecuteHttpRequestContinuation(OkHttpEngine engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(final Object state) {
        this.state = state;
        // Setting the top bit marks a resumption without losing the step number held in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        Lazy prototype = OkHttpEngine.clientPrototype;
        // The result is passed back unchanged, so if the request suspends again the caller
        // receives the suspension marker.
        return this.engine.executeHttpRequest(
                null,
                null,
                null,
                null,
                this
        );
    }
}
