package api.search.listen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame for closeSocket, which has a single suspension point.
 */
@DebugMetadata(c = "ru.lorvolor.gdz.api.ai_search.DefaultTaskRecognitionClient", f = "DefaultTaskRecognitionClient.kt", l = 260, m = "closeSocket")
public final class CloseSessionContinuation extends ContinuationImpl {
    public int label;
    public final DefaultTaskRecognitionClient owner;
    public Object result;

    public CloseSessionContinuation(DefaultTaskRecognitionClient taskRecognitionClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskRecognitionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value before re-entry, so closeSession can read it at the stored
        // label.
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.closeSocket(this);
    }
}
