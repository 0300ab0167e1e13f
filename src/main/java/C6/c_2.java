/*
 * Continuation record for a suspending call on a RawSourceChannel: it keeps the channel, the
 * latest resume value and a state word, and passes itself back to the channel's c method when
 * resumed.
 */
package C6;

import L6.ContinuationImpl;
import L6.DebugMetadata;

@DebugMetadata(c = "io.ktor.utils.io.jvm.javaio.RawSourceChannel", f = "Reading.kt", l = {69}, m = "awaitContent")
public final class c_2 extends ContinuationImpl {
    public int label;
    public Object result;
    public int resultState;
    public final RawSourceChannel this$0;

    public c_2(RawSourceChannel channel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit (Integer.MIN_VALUE) of resultState and keeps its other bits, then
        // calls c again with this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.c(0, this);
    }
}
