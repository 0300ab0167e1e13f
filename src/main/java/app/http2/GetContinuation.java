/*
 * Holds the suspended state of `getText`. On resume it records the result, flags `label`, and
 * re-enters `client.getText` with itself as continuation.
 */
package app.http2;

@continuations.DebugInfo(c = "ru.lorvolor.http.ktor.HttpClientKtor", f = "HttpClientKtor.kt", l = 110, m = "get")
public final
class GetContinuation extends continuations.SuspendContinuation {
    public final KtorHttpClient client;
    /**
     * Overwritten on each resume before `getText` is re-entered.
     */
    public Object result;
    public int label;

    public GetContinuation(KtorHttpClient client, continuations.SuspendContinuation completion) {
        super(completion);
        this.client = client;
    }

    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resuming
        this.label |= 0x80000000;
        return this.client.getText(null, null, this);
    }
}
