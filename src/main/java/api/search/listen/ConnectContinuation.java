/*
 * Holds the suspended state of DefaultTaskRecognitionClient.connect between resumptions.
 * invokeSuspend stores the resumed value in result, sets the sign bit of label and re-enters
 * connect on owner2, the client fixed at construction.
 */
package api.search.listen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.lorvolor.gdz.api.ai_search.DefaultTaskRecognitionClient", f = "DefaultTaskRecognitionClient.kt", l = {82,
        100}, m = "connect")
public final class ConnectContinuation extends ContinuationImpl {
    public int label;
    // A separate, non-final slot that the constructor leaves null; only owner2 is used to re-enter
    // connect.
    public DefaultTaskRecognitionClient owner;
    public final DefaultTaskRecognitionClient owner2;
    public Object result;

    public ConnectContinuation(DefaultTaskRecognitionClient taskRecognitionClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = taskRecognitionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner2.connect(this);
    }
}
