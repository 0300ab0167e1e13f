/*
 * Holds the suspended state of DefaultTaskRecognitionClient.upload: the file list, name, type and
 * latest resumed value. invokeSuspend stores that value, sets the sign bit of label and re-enters
 * upload with this frame as the last argument.
 */
package api.search.listen;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.lorvolor.gdz.api.ai_search.DefaultTaskRecognitionClient", f = "DefaultTaskRecognitionClient.kt", l = {183,
        198}, m = "upload")
public final class UploadContinuation extends ContinuationImpl {
    public ArrayList files;
    public int label;
    public final DefaultTaskRecognitionClient owner;
    public String name;
    public Object result;
    public String type;

    public UploadContinuation(DefaultTaskRecognitionClient taskRecognitionClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskRecognitionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // The three null arguments carry nothing on re-entry; the saved files, name and type live
        // in this frame's fields.
        return this.owner.upload(null, null, null, this);
    }
}
