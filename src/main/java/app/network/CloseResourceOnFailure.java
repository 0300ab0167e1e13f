/*
 * Callback that receives a Throwable and closes the ResponseBody it was built with, then returns
 * Unit.
 */
package app.network;

import functions.Function1Callback;

import http.ResponseBody;

import kotlin.Unit;

public final class CloseResourceOnFailure implements Function1Callback {
    public final ResponseBody resource;

    public CloseResourceOnFailure(ResponseBody resource) {
        this.resource = resource;
    }

    @Override
    public final Object invoke(final Object value) {
        final Throwable cause = (Throwable)value;
        final ResponseBody resource = this.resource;
        // The body may be null; in that case the callback does nothing and still returns Unit.
        if (resource != null) {
            resource.close();
        }
        return Unit.INSTANCE;
    }
}
