/*
 * Saved state for a suspended unsubscribe call on GdzRemoteSource; resuming stores the result and
 * re-enters that method with this object.
 */
package app.gdz.api;

import app.coroutines.BaseContinuation;
import app.coroutines.CoroutineMetadata;

@CoroutineMetadata(c = "ru.lorvolor.gdz.api.gdz.GdzApi", f = "GdzApi.kt", l = 137, m = "unsubscribe")
public final class UnsubscribeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final GdzRemoteSource api;

    public UnsubscribeContinuation(GdzRemoteSource api, BaseContinuation continuation) {
        this.api = api;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption; the id is null because the resumed call reads
        // this object.
        label |= 0x80000000;
        return api.unsubscribe(null, this);
    }
}
