/*
 * Resolver that links an inner future to a new completer and adds a deadline. A TimeoutTask
 * scheduled after timeoutMillis fails the completer with a TimeoutException. A FutureCanceller on
 * the inner future cancels that task if the inner future completes first.
 */
package app.concurrent;

import A4.ListenableFuture;

import Q1.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;

import java.util.concurrent.TimeUnit;

public final class TimeoutFuture implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture inner;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutFuture(ListenableFuture listenableFuture, ScheduledExecutorService scheduledExecutorService, long j) {
        this.inner = listenableFuture;
        this.scheduler = scheduledExecutorService;
        this.timeoutMillis = j;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Futures.e(true, this.inner, completer, G.a_2.a());
        // An inner future that is already done needs no timer, so nothing is scheduled.
        if (!this.inner.isDone()) {
            this.inner.addListener(new FutureCanceller(this.scheduler.schedule(new TimeoutTask(completer, this.inner, this.timeoutMillis), this.timeoutMillis, TimeUnit.MILLISECONDS)), G.a_2.a());
        }
        return "TimeoutFuture[" + this.inner + "]";
    }
}
