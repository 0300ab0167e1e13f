/*
 * Immutable bundle describing one select clause. It holds the object the clause waits on plus
 * three functions: one registers with a select instance, one processes the received result and one
 * builds a cancellation handler from the select, the clause parameter and the result.
 */
package coroutines.select;

import app.coroutines.Unit;

import cancellation.CancellationHandlerFactory;

import context.CoroutineContext;

import functions.Function3;

public final class SelectClause<Q> {
    public final Object clauseObject;
    public final Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> onCancellationFunc;
    public final Function3<Object, Object, Object, Object> processResFunc;
    public final Function3<Object, SelectInstance<?>, Object, Unit> registerFunc;

    public SelectClause(Object obj, Function3 registerFunc, Function3 processResFunc, CancellationHandlerFactory onCancellationFunc) {
        this.clauseObject = obj;
        this.registerFunc = registerFunc;
        this.processResFunc = processResFunc;
        this.onCancellationFunc = onCancellationFunc;
    }
}
