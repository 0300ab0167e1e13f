/*
 * Saved state for the multi-step suspending updateBooks of DefaultBookRepository. Its public
 * fields carry the response, iterator, converted books, classes and subjects and partial results
 * across suspension points, and invokeSuspend sends each resume back into updateBooks with this
 * object.
 */
package app.books.repository;

import gdz.responses.DatabaseResponse;
import app.book.detail.Book;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "ru.lorvolor.gdz.core.domain.books.repository.DefaultBookRepository", f = "DefaultBookRepository.kt", l = {50, 62, 67, 68, 70, 74, 76, 77, 79, 81, 83}, m = "updateBooks")
public final class UpdateBooksContinuation extends ContinuationImpl {

    // These fields are written and read only by updateBooks; their meaning at any moment depends
    // on the current state label.
    public Collection collectionItems;
    public Object result;
    public int flags;
    public int index;
    public DatabaseResponse bookPage;
    public Iterator iterator;
    public List books;
    public List classes;
    public List subjects;
    public Collection pendingItems;
    public int count;
    public Book updateResult;

    public final DefaultBookRepository repository;

    public UpdateBooksContinuation(DefaultBookRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells updateBooks that this is a resume of an existing call, not a new
        // invocation passing this object.
        this.flags |= Integer.MIN_VALUE;
        return repository.updateBooks(this);
    }
}
