/*
 * ListenableFuture wrapper that forwards every call to a delegate future. The no-argument
 * constructor creates its own future through CallbackToFutureAdapter and keeps the completer in
 * listener, so subclasses can complete it. The other constructor wraps an existing future and
 * leaves listener null.
 */
package app.concurrent;

import A4.ListenableFuture;

import Q1.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureChain<V> implements ListenableFuture<V> {
    public final ListenableFuture<V> delegate;
    /**
     * Stays null when an existing future is wrapped, so code that completes through it must check
     * for null first.
     */
    public CallbackToFutureAdapter.Completer<V> listener;

    public FutureChain() {
        this.delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<V>() {
            @Override
            public final Object attachCompleter(CallbackToFutureAdapter.Completer<V> completer) {
                // The second argument is true only while no completer has been stored yet.
                B6.d_2.e("The result can only set once!", FutureChain.this.listener == null);
                FutureChain.this.listener = completer;
                // The returned text is the adapter's debug tag for the created future.
                return "FutureChain[" + FutureChain.this + "]";
            }
        });
    }

    public FutureChain(ListenableFuture<V> listenableFuture) {
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    /**
     * Returns a FutureChain as it is and wraps anything else, so calling of twice does not nest
     * wrappers.
     */
    public static <V> FutureChain<V> of(ListenableFuture<V> listenableFuture) {
        return listenableFuture instanceof FutureChain ? (FutureChain) listenableFuture : new FutureChain<>(listenableFuture);
    }

    @Override // A4.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
