/*
 * Suspension frame for the engine's executeWebSocketRequest. It keeps a timestamp, a coroutine
 * context, a WebSocketSession, the value delivered on resumption and a step label. When resumed,
 * invokeSuspend records that value, sets the resumption bit in label and calls
 * executeWebSocketRequest again with itself as the continuation.
 */
package app.network;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Lazy;

import time.Timestamp;

@DebugMetadata(
        c = "io.ktor.client.engine.okhttp.OkHttpEngine",
        f = "OkHttpEngine.kt",
        l = {91},
        m = "executeWebSocketRequest"
)
public final class ExecuteWebSocketRequestContinuation extends ContinuationImpl {
    public Timestamp client;
    public CoroutineContext requestBuilder;
    public Object state;
    public WebSocketSession request;
    public int label;
    public final OkHttpEngine engine;

    public ExecuteWebSocketRequestContinuation(OkHttpEngine engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(final Object state) {
        this.state = state;
        // OR-ing sets only the top bit, so the step number stays intact.
        this.label |= Integer.MIN_VALUE;
        Lazy prototype = OkHttpEngine.clientPrototype;
        // The return value, which may be a suspension marker, is handed straight back.
        return this.engine.executeWebSocketRequest(
                null,
                null,
                null,
                this
        );
    }
}
