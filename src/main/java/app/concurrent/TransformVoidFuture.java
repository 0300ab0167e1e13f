/*
 * Holder with two roles that depend on what it holds. As a resolver, it completes the new
 * completer with null once the held future finishes, ignoring its value or failure. As a V0.i_2,
 * it applies V0.e_2.d to a held x_2.
 */
package app.concurrent;

import A4.ListenableFuture;

import Q1.CallbackToFutureAdapter;

import V0.x_2;

public final class TransformVoidFuture implements CallbackToFutureAdapter.Resolver, V0.i_2 {
    public final Object previousFuture;

    public TransformVoidFuture(Object obj) {
        this.previousFuture = obj;
    }

    @Override
    public double a(double x) {
        x_2 colorSpace = (x_2) this.previousFuture;
        V0.e_2.INSTANCE.getClass();
        return V0.e_2.d(colorSpace, x);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture listenableFuture = (ListenableFuture) this.previousFuture;
        // The listener fires on any outcome of the held future, so a failed future still yields
        // null here.
        listenableFuture.addListener(new NullResultSetter(completer), G.a_2.a());
        return "transformVoidFuture [" + listenableFuture + "]";
    }
}
