/*
 * Future that chains an input future into an AsyncFunction. run takes the input's value, applies
 * the function and forwards the result future's value, failure or cancellation to the completer in
 * the FutureChain base. cancel first cancels the output, then records its interrupt flag in a
 * one-slot queue for run to read, then cancels the input and any pending result. Both get methods
 * wait on the input, then on a latch that run opens in its finally block, then on the result
 * future, so failures from those stages come out before the output's own value.
 */
package app.concurrent;

import A4.ListenableFuture;

import Q1.CallbackToFutureAdapter;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture<I, O> extends FutureChain<O> implements Runnable {
    /**
     * Set to null when run ends, so only the first run sees the function and the input.
     */
    public AsyncFunction<? super I, ? extends O> function;
    /**
     * cancel and the get methods read this too; once run has cleared it, they skip the input step.
     */
    public ListenableFuture<? extends I> inputFuture;
    /**
     * Volatile because cancel and get read it on other threads while run and the result listener
     * set and clear it.
     */
    public volatile ListenableFuture<? extends O> delegateResult;
    
    // очередь передаёт флаг отмены в run(), когда выходной future уже создан
    public final LinkedBlockingQueue cancelQueue = new LinkedBlockingQueue(1);
    /**
     * Counted down once in run's finally block, so get can wait until run has either stored
     * delegateResult or ended.
     */
    public final CountDownLatch completionLatch = new CountDownLatch(1);

    public ChainedFuture(AsyncFunction<? super I, ? extends O> function, ListenableFuture<? extends I> inputFuture) {
        this.function = function;
        // getClass throws NullPointerException right away when the input is null.
        inputFuture.getClass();
        this.inputFuture = inputFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only a cancel that actually cancels the output continues; a repeat or late cancel
        // returns false and leaves the input and the result alone.
        boolean zCancel = this.delegate.cancel(z);
        if (!zCancel) {
            return false;
        }
        LinkedBlockingQueue linkedBlockingQueue = this.cancelQueue;
        Boolean boolValueOf = Boolean.valueOf(z);
        boolean z2 = false;
        while (true) {
            // put is retried until it succeeds; an interrupt during the wait is remembered and the
            // interrupt status is restored afterwards, so the flag always reaches run and the
            // interrupt is kept.
            try {
                linkedBlockingQueue.put(boolValueOf);
                break;
            } catch (InterruptedException unused) {
                z2 = true;
            } catch (Throwable th) {
                if (z2) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (z2) {
            Thread.currentThread().interrupt();
        }
        // Each field is read once into a local, so run clearing it between the null check and the
        // call cannot cause a NullPointerException.
        ListenableFuture<? extends I> listenableFuture = this.inputFuture;
        if (listenableFuture != null) {
            listenableFuture.cancel(z);
        }
        Future<?> future = this.delegateResult;
        if (future != null) {
            future.cancel(z);
        }
        return true;
    }

    @Override // java.util.concurrent.Future
    public final O get() throws InterruptedException, ExecutionException {
        // Waits in stage order: first the input, so its failure is thrown directly; then the latch
        // until run has ended; then the result future; then the output.
        if (!this.delegate.isDone()) {
            ListenableFuture<? extends I> listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                listenableFuture.get();
            }
            this.completionLatch.await();
            Future<?> future = this.delegateResult;
            if (future != null) {
                future.get();
            }
        }
        return this.delegate.get();
    }

    @Override
    public final O get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            // The budget is converted to nanoseconds once so each stage can subtract the time it
            // used. For example, 2 s becomes 2,000,000,000 ns, and if the input takes 500 ms,
            // 1,500,000,000 ns remain for the latch and the result.
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            ListenableFuture<? extends I> listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                long nanoTime = System.nanoTime();
                listenableFuture.get(j, timeUnit);
                // Math.max stops a negative elapsed time from adding to the remaining budget.
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            if (this.completionLatch.await(j, timeUnit)) {
                j -= Math.max(0L, System.nanoTime() - nanoTime2);
                Future<?> future = this.delegateResult;
                if (future != null) {
                    future.get(j, timeUnit);
                }
            } else {
                // If the latch does not open within the remaining time, this is a timeout, even if
                // the output would finish later.
                throw new TimeoutException();
            }
        }
        // When the output was already done, the caller's original value and unit are used
        // unchanged.
        return this.delegate.get(j, timeUnit);
    }

    /**
     * Blocks until the queue yields an item, retrying through interrupts and restoring the
     * interrupt status before it returns or rethrows, so callers never see InterruptedException.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean z = false;
        while (true) {
            try {
                Object objTake = linkedBlockingQueue.take();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return objTake;
            } catch (InterruptedException unused) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object done;
            try {
                // A cancelled input cancels this future without interrupting; a failed input
                // passes its cause, not the wrapping ExecutionException, to the completer.
                done = Futures.b(this.inputFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                CallbackToFutureAdapter.Completer<O> completer = this.listener;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            // An exception thrown by the function is caught by the outer handlers below and sent
            // to the completer.
            final ListenableFuture<? extends O> listenableFutureApply = this.function.apply((I) done);
            // Stored before the cancellation check, so a cancel that runs at the same moment can
            // see it and cancel the result directly.
            this.delegateResult = listenableFutureApply;
            if (this.delegate.isCancelled()) {
                // If cancel won the race, taking its flag here applies the same interrupt choice
                // to the new result, which nothing else would cancel; the take waits until that
                // put has landed.
                listenableFutureApply.cancel(((Boolean) takeUninterruptibly(this.cancelQueue)).booleanValue());
                this.delegateResult = null;
            } else {
                // Runs once the result completes and forwards its value, cancellation or failure
                // cause the same way the input's outcome was handled.
                listenableFutureApply.addListener(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        try {
                            Object done2 = Futures.b(listenableFutureApply);
                            ChainedFuture chainedFuture = ChainedFuture.this;
                            CallbackToFutureAdapter.Completer completer = ((FutureChain) chainedFuture).listener;
                            if (completer != null) {
                                completer.set(done2);
                            }
                        } catch (CancellationException unused) {
                            ChainedFuture.this.cancel(false);
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            ChainedFuture chainedFuture2 = ChainedFuture.this;
                            CallbackToFutureAdapter.Completer completer2 = ((FutureChain) chainedFuture2).listener;
                            if (completer2 != null) {
                                completer2.setException(cause);
                            }
                        } finally {
                            // Cleared on every outcome, so a later cancel does not reach a
                            // finished result.
                            ChainedFuture.this.delegateResult = null;
                        }
                    }
                }, G.a_2.a());
            }
        } catch (UndeclaredThrowableException e2) {
            // A wrapped checked exception is unwrapped, so the completer gets the real cause.
            Throwable cause2 = e2.getCause();
            CallbackToFutureAdapter.Completer<O> completer2 = this.listener;
            if (completer2 != null) {
                completer2.setException(cause2);
            }
        } catch (Exception e3) {
            CallbackToFutureAdapter.Completer<O> completer3 = this.listener;
            if (completer3 != null) {
                completer3.setException(e3);
            }
        } catch (Error e4) {
            // Errors are forwarded as well instead of escaping run, so the output still completes.
            CallbackToFutureAdapter.Completer<O> completer4 = this.listener;
            if (completer4 != null) {
                completer4.setException(e4);
            }
        }
        finally {
            // Runs on every path, including the early returns: it drops the references and opens
            // the latch so blocked get calls can go on.
            this.function = null;
            this.inputFuture = null;
            this.completionLatch.countDown();
        }
    }
}
