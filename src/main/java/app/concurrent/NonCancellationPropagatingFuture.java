/*
 * Holder with two roles that depend on what the delegate is. As a resolver, it links a held future
 * to the new completer through Futures.e with false as the first argument and labels the result.
 * As a V0.i_2, it applies V0.e_2.c to a held x_2.
 */
package app.concurrent;

import A4.ListenableFuture;

import Q1.CallbackToFutureAdapter;

import V0.x_2;

public final class NonCancellationPropagatingFuture implements CallbackToFutureAdapter.Resolver, V0.i_2 {
    public final Object delegate;

    public NonCancellationPropagatingFuture(Object obj) {
        this.delegate = obj;
    }

    @Override
    public double a(double x) {
        // The same field is cast to x_2 here, so only the role that matches the held type works;
        // the other role's cast throws.
        x_2 colorSpace = (x_2) this.delegate;
        V0.e_2.INSTANCE.getClass();
        return V0.e_2.c(colorSpace, x);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture listenableFuture = (ListenableFuture) this.delegate;
        Futures.e(false, listenableFuture, completer, G.a_2.a());
        return "nonCancellationPropagating[" + listenableFuture + "]";
    }
}
