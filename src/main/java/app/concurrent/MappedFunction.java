/*
 * Turns a synchronous Function into an AsyncFunction by applying it at once and passing the result
 * to Futures.immediateFuture; an exception from the mapper is thrown from apply and does not
 * become a failed future.
 */
package app.concurrent;

import A4.ListenableFuture;

import q.Function;

public final class MappedFunction implements AsyncFunction<Object, Object> {
    public final Function mapper;

    public MappedFunction(Function function) {
        this.mapper = function;
    }

    @Override // app.concurrent.AsyncFunction
    public final ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(this.mapper.apply(input));
    }
}
