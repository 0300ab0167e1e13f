/*
 * Hand-built suspend lambda of arity two whose body returns every event held in the manager's
 * event store. A coroutine builder calls create to get a fresh instance bound to its completion.
 * invoke does the same and runs invokeSuspend at once with a successful Unit result, which
 * rethrows a failed result before reading the store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ru.lanvirio.metrics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class GetAllCoroutine(
        val manager: EventsManager,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = GetAllCoroutine(manager, completion as Continuation<Any?>)
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as GetAllCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return manager.eventStore.getAll()
    }

}
