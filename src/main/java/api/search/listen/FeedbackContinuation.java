package api.search.listen;

import app.http.c_2;
import app.http.p_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame for feedback, which has three suspension points.
 */
@DebugMetadata(c = "ru.lorvolor.gdz.api.ai_search.DefaultTaskRecognitionClient", f = "DefaultTaskRecognitionClient.kt", l = {220,
        227, 224}, m = "feedback")
public final class FeedbackContinuation extends ContinuationImpl {
    // positive, text, email, task and score are the locals kept across suspensions.
    public boolean positive;
    public int label;
    public final DefaultTaskRecognitionClient owner;
    public String text;
    public String email;
    public p_2 task;
    public c_2 score;
    public Object result;

    public FeedbackContinuation(DefaultTaskRecognitionClient taskRecognitionClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskRecognitionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters feedback with this frame in last position; the label carries the stored
        // position.
        return this.owner.feedback(null, false, this);
    }
}
