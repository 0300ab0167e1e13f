/*
 * Holds the suspended state of DefaultTaskRecognitionClient.checkAvailable between resumptions. It
 * has fields for the flag, the url and the latest resumed value. invokeSuspend stores that value,
 * sets the resumption bit in label and calls checkAvailable again with this frame.
 */
package api.search.listen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.lorvolor.gdz.api.ai_search.DefaultTaskRecognitionClient", f = "DefaultTaskRecognitionClient.kt", l = {239,
        240, 246}, m = "checkAvailable")
public final class CheckAvailableContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public final DefaultTaskRecognitionClient owner;
    public String url;
    public Object value;

    public CheckAvailableContinuation(DefaultTaskRecognitionClient taskRecognitionClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskRecognitionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // The null url and false flag passed here carry none of the saved values; those sit in
        // this frame's url and flag fields.
        return this.owner.checkAvailable(this, null, false);
    }
}
