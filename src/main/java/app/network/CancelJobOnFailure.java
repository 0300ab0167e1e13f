/*
 * Callback that receives a Throwable and cancels the HttpCall it was built with, then returns
 * Unit.
 */
package app.network;

import call.HttpCall;

import functions.Function1Callback;

import kotlin.Unit;

public final class CancelJobOnFailure implements Function1Callback {
    public final HttpCall job;

    public CancelJobOnFailure(HttpCall job) {
        this.job = job;
    }

    @Override
    public final Object invoke(final Object o) {
        final Throwable cause = (Throwable)o;
        // The call is cancelled whatever the cause is; the cast only requires the argument to be a
        // Throwable.
        this.job.cancel();
        return Unit.INSTANCE;
    }
}
