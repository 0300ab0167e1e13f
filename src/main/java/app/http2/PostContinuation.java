/*
 * Holds the suspended state of `request`. On resume it records the result, flags `label`, and
 * re-enters `client.request` with itself as continuation.
 */
package app.http2;

@continuations.DebugInfo(c = "ru.lorvolor.http.ktor.HttpClientKtor", f = "HttpClientKtor.kt", l = 137, m = "post")
public final
class PostContinuation extends continuations.SuspendContinuation {
    public final KtorHttpClient client;
    /**
     * Overwritten on each resume before `request` is re-entered.
     */
    public Object result;
    public int label;

    public PostContinuation(KtorHttpClient client, continuations.SuspendContinuation completion) {
        super(completion);
        this.client = client;
    }

    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resuming
        this.label |= 0x80000000;
        return this.client.request(null, null, null, null, this);
    }
}
