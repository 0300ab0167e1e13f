/*
 * Callable run when a deadline expires: it fails the completer with a TimeoutException that names
 * the future and the timeout, so a timeout of 500 gives a message ending "is not done within 500
 * ms.".
 */
package app.concurrent;

import A4.ListenableFuture;

import Q1.CallbackToFutureAdapter;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutTask implements Callable {
    public final CallbackToFutureAdapter.Completer callback;
    public final ListenableFuture future;
    public final long timeout;

    public TimeoutTask(CallbackToFutureAdapter.Completer completer, ListenableFuture listenableFuture, long j) {
        this.callback = completer;
        this.future = listenableFuture;
        this.timeout = j;
    }

    @Override
    public final Object call() {
        // The boolean from setException becomes the result of the scheduled task.
        return this.callback.setException(new TimeoutException("Future[" + this.future + "] is not done within " + this.timeout + " ms."));
    }
}
