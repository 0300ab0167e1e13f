/*
 * Suspend lambda that maps the books list of one DatabaseResponse to book models via
 * ResponseConverters.toBookModel. It runs synchronously and never suspends. Its invoke builds a
 * fresh copy bound to the given completion and runs it immediately, so each call works on its own
 * instance and shares only the captured response.
 */
package app.books.repository;

import app.operation.OperationId;
import gdz.responses.BookResponse;
import gdz.responses.DatabaseResponse;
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

@DebugMetadata(c = "ru.lorvolor.gdz.core.domain.books.repository.DefaultBookRepository$updateBooks$books$1", f = "DefaultBookRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateBooksBooksLambda extends SuspendLambda implements Function2 {
    // Captured response; copies made by create share this same object.
    public final DatabaseResponse book;

    public UpdateBooksBooksLambda(DatabaseResponse book, Continuation<? super UpdateBooksBooksLambda> continuation) {
        super(2, (Continuation) continuation);
        this.book = book;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        UpdateBooksBooksLambda lambda = new UpdateBooksBooksLambda(book, (Continuation<? super UpdateBooksBooksLambda>) continuation);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object value, @Nullable Object continuation) {
        // The first argument must be an OperationId or null, or the cast throws; it is otherwise
        // ignored, and the body starts with Unit as its resume value.
        return ((UpdateBooksBooksLambda) (Object) create((OperationId) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the lambda is resumed with a failure result, so no mapping happens on an
        // error.
        ResultKt.throwOnFailure(result);
        Iterable<BookResponse> bookResponses = (Iterable) book.books;
        // collectionSizeOrDefault gives the exact size for a Collection and 10 for other
        // iterables; for example, 25 books gives an ArrayList sized 25 with no regrowth, and an
        // empty list gives an empty result.
        Collection books = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookResponses, 10));
        for (BookResponse item : bookResponses) {
            books.add(ResponseConverters.toBookModel(item));
        }
        return books;
    }
}
