/*
 * Same deadline scheme as TimeoutFuture, applied to a SafeFuture. The chain is linked to the
 * completer, and unless its field c is already done, an F4.a_2 task built from the completer and
 * the chain is scheduled after timeoutMillis. A kind-0 DualRunnable on that field cancels the task
 * once it completes.
 */
package app.concurrent;

import Q1.AbstractResolvableFuture;

import Q1.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;

import java.util.concurrent.TimeUnit;

public final class TimeoutFutureChain implements CallbackToFutureAdapter.Resolver {
    public final CallbackToFutureAdapter.SafeFuture chain;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutFutureChain(CallbackToFutureAdapter.SafeFuture chain, ScheduledExecutorService scheduledExecutorService, long j) {
        this.chain = chain;
        this.scheduler = scheduledExecutorService;
        this.timeoutMillis = j;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CallbackToFutureAdapter.SafeFuture chain = this.chain;
        Futures.e(true, chain, completer, G.a_2.a());
        // Both the done check and the cancel listener use field c of the chain, not the chain
        // itself.
        AbstractResolvableFuture inner = chain.c;
        if (!inner.isDone()) {
            inner.addListener(new DualRunnable(this.scheduler.schedule(new F4.a_2(1, completer, chain), this.timeoutMillis, TimeUnit.MILLISECONDS), 0), G.a_2.a());
        }
        return "TimeoutFuture[" + chain + "]";
    }
}
