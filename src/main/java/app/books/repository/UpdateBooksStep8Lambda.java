/*
 * Suspend lambda for another updateBooks branch: whatever its input, it yields LoadResult.Failure
 * with ErrorKind.UNKNOWN. It runs in one step without suspending, and each invoke builds and runs
 * a new instance bound to the completion.
 */
package app.books.repository;

import app.operation.OperationId;
import app.result.ErrorType;
import app.result.LoadResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "ru.lorvolor.gdz.core.domain.books.repository.DefaultBookRepository$updateBooks$8", f = "DefaultBookRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateBooksStep8Lambda extends SuspendLambda implements Function2 {
    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Arity 2 follows the Function2 shape of argument plus completion.
        UpdateBooksStep8Lambda lambda = new UpdateBooksStep8Lambda(2, completion);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object completion) {
        // A non-OperationId, non-null first argument throws at this cast; otherwise the argument
        // is dropped.
        return ((UpdateBooksStep8Lambda) (Object) create((OperationId) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in on resume is thrown here rather than wrapped as a LoadResult.
        ResultKt.throwOnFailure(result);
        // Always UNKNOWN, so callers cannot tell this branch's failure apart from the other
        // UNKNOWN branch.
        return new LoadResult.Failure(ErrorType.ErrorKind.UNKNOWN);
    }

    public UpdateBooksStep8Lambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
