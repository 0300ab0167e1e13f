/*
 * Suspend lambda that maps the subjects of a DatabaseResponse to graded entries tagged
 * BookType.SUBJECT, one for each item and in the same order. It completes without suspending. Its
 * invoke makes a new instance for the given completion and runs it immediately, and every instance
 * reads the same captured response.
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

@DebugMetadata(c = "ru.lorvolor.gdz.core.domain.books.repository.DefaultBookRepository$updateBooks$subjects$1", f = "DefaultBookRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateBooksSubjectsLambda extends SuspendLambda implements Function2 {
    // Shared by reference with every copy that create makes.
    public final DatabaseResponse book;

    public UpdateBooksSubjectsLambda(DatabaseResponse book, Continuation<? super UpdateBooksSubjectsLambda> continuation) {
        super(2, (Continuation) continuation);
        this.book = book;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        UpdateBooksSubjectsLambda lambda = new UpdateBooksSubjectsLambda(book, (Continuation<? super UpdateBooksSubjectsLambda>) continuation);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        // The argument must cast to OperationId or be null; its value is then discarded.
        return ((UpdateBooksSubjectsLambda) (Object) create((OperationId) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value before any subject is converted.
        ResultKt.throwOnFailure(result);
        Iterable<ItemResponse> subjects = (Iterable) book.subjects;
        // Sized to the subject count when it is a Collection, else 10; with zero subjects the
        // result is an empty list.
        Collection list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subjects, 10));
        for (ItemResponse item : subjects) {
            list.add(ResponseConverters.toGradedEntry(item, BookType.SUBJECT));
        }
        return list;
    }
}
