/*
 * Exposes the coroutine suspended-state marker as one shared static constant.
 */
package app.coroutines;

import intrinsics.CoroutineState;

public final class CoroutineSingletons {
    public static final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
}
