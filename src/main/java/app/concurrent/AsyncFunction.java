/*
 * One asynchronous step: it maps an input to a future of the output and may throw the checked
 * future exceptions.
 */
package app.concurrent;

import A4.ListenableFuture;

import java.util.concurrent.ExecutionException;

@FunctionalInterface
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws InterruptedException, ExecutionException;
}
