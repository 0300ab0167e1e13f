/*
 * Suspend lambda of arity one that holds an HttpResponse and yields it unchanged when run, without
 * suspending. invoke goes through create to get a fresh instance bound to the given continuation,
 * then starts it with Unit. invokeSuspend first rethrows any failure carried by its argument and
 * only then returns source.
 */
package app.gdz.api;

import kotlin.Unit;
import app.coroutines.ResultUtils;

import app.http.HttpResponse;

import app.functions.Function1Callback;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineMetadata;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@CoroutineMetadata(c = "ru.lorvolor.gdz.api.gdz.GdzApi$getBookDatabase$2", f = "GdzApi.kt", l = {}, m = "invokeSuspend")
public final class BookDatabaseLambda extends SuspendLambdaBase implements Function1Callback {
    public final HttpResponse source;

    public BookDatabaseLambda(HttpResponse source, Continuation<? super BookDatabaseLambda> continuation) {
        super(1, (Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each continuation gets its own instance sharing the same source, so separate runs do not
        // share coroutine state.
        return (Continuation<Unit>) (Continuation) new BookDatabaseLambda(source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o) {
        return ((BookDatabaseLambda) (Object) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        return source;
    }
}
