/*
 * Coroutine body that fills the channel's buffer from its source until B6.b_2.a(buffer) is no
 * longer below $times or a read yields a negative count. When the last count is -1, whether
 * returned by a read or forced by an EOFException, it closes the source and updates the channel's
 * f and d fields. create copies the captured channel and count into a fresh instance, and invoke
 * runs that instance once with Unit.
 */
package C6;

import F6.Unit;
import F6.q_2;

import K6.CoroutineSingletons;

import L6.DebugMetadata;
import L6.SuspendLambda;

import U6.Function2;

import job.support.CoroutineScope;

import io.ktor.utils.io.B_2;

import java.io.EOFException;

import kotlin.coroutines.Continuation;

import app.io.buffers.Buffer;

@DebugMetadata(c = "io.ktor.utils.io.jvm.javaio.RawSourceChannel$awaitContent$2", f = "Reading.kt", l = {}, m = "invokeSuspend")
public final class d_2 extends SuspendLambda implements Function2 {
    public final RawSourceChannel $this_runBlocking;
    public final int $times;

    public d_2(RawSourceChannel channel, int i, Continuation<? super d_2> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runBlocking = channel;
        this.$times = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new d_2(this.$this_runBlocking, this.$times, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((d_2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z7.d_2 inputStream = this.$this_runBlocking.b;
        Buffer buffer = this.$this_runBlocking.e;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.b(obj);
        long bytesRead = 0;
        // The buffer is checked again before every read, and bytesRead starts at 0, so the first
        // check depends on the count alone. Example: with $times 8 and the buffer already at 8, no
        // read happens and nothing is closed.
        while (B6.b_2.a(buffer) < this.$times && bytesRead >= 0) {
            try {
                // Lets the EOFException handler compile; readAtMostTo declares no checked exceptions.
                if (false) {
                    throw (EOFException) null;
                }
                bytesRead = inputStream.readAtMostTo(buffer, Long.MAX_VALUE);
            } catch (EOFException unused) {
                // Turning EOFException into -1 ends the loop and leads to the close below, the
                // same path as a read returning -1.
                bytesRead = -1;
            }
        }
        // Only exactly -1 reaches the close; if the loop ended because the buffer reached $times,
        // the source stays open.
        if (bytesRead == -1) {
            inputStream.close();
            this.$this_runBlocking.f.f();
            this.$this_runBlocking.d = new B_2(null);
        }
        return Unit.INSTANCE;
    }
}
