/*
 * Suspend lambda that turns each class entry of a DatabaseResponse into a graded entry tagged
 * BookType.GRADE, keeping input order. It completes in one step without suspending. Each invoke
 * creates a new instance tied to the supplied completion and runs it straight away; only the
 * captured response is shared between instances.
 */
package app.books.repository;

import app.model2.BookType;
import app.operation.OperationId;
import gdz.responses.DatabaseResponse;
import gdz.responses.ItemResponse;
import gdz.responses.ResponseConverters;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "ru.lorvolor.gdz.core.domain.books.repository.DefaultBookRepository$updateBooks$classes$1", f = "DefaultBookRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateBooksClassesLambda extends SuspendLambda implements Function2 {
    // Response captured at construction; create passes the same reference to each new instance.
    public final DatabaseResponse book;

    public UpdateBooksClassesLambda(DatabaseResponse book, Continuation<? super UpdateBooksClassesLambda> continuation) {
        super(2, (Continuation) continuation);
        this.book = book;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        UpdateBooksClassesLambda lambda = new UpdateBooksClassesLambda(book, (Continuation<? super UpdateBooksClassesLambda>) continuation);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        // Throws ClassCastException unless the first argument is an OperationId or null; its value
        // is never used after the cast.
        return ((UpdateBooksClassesLambda) (Object) create((OperationId) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the classes are read.
        ResultKt.throwOnFailure(result);
        Iterable<ItemResponse> classes = (Iterable) book.classes;
        // The list is presized from the classes collection, or to 10 if that is not a Collection;
        // three classes in yields a list of three GRADE entries.
        Collection list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classes, 10));
        for (ItemResponse item : classes) {
            list.add(ResponseConverters.toGradedEntry(item, BookType.GRADE));
        }
        return list;
    }
}
