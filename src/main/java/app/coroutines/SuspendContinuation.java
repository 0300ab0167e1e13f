/*
 * Continuation that always runs in the empty execution context. invokeWith records the completion
 * continuation and the Unit value it was started with. resumeWith then drops that completion and
 * keeps the delivered result in the result field.
 */
package app.coroutines;

import app.serial.ReadBlock;
import app.serial.ReadContinuation;

import context.EmptyExecutionContext;
import context.ExecutionContext;

import intrinsics.CoroutineState;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation<T, R> extends SuspendBlock<T, R> implements Continuation<R> {
    public ReadBlock block;
    public Continuation<Object> completion;
    public Object result;
    public Object value;

    @Override
    public ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }

    @Override
    public void invokeWith(Unit unit, ReadContinuation completion) {
        this.completion = completion;
        this.value = unit;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
    }

    @Override
    public void resumeWith(Object result) {
        // Clearing completion first means the stored result is the only state kept after
        // resumption.
        completion = null;
        this.result = result;
    }
}
