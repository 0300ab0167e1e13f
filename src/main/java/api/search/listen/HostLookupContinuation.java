/*
 * Holds the suspended state of AiHostProvider.getHost. On resumption, invokeSuspend keeps the
 * value in result, sets the sign bit of label and calls getHost again on the provider given at
 * construction, passing this frame.
 */
package api.search.listen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.lorvolor.gdz.api.ai_search.AiHostProvider", f = "AiHostProvider.kt", l = 15, m = "getHost")
public final class HostLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiHostProvider owner;

    public HostLookupContinuation(AiHostProvider aiHostProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = aiHostProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.getHost(this);
    }
}
