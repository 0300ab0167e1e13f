/*
 * Saved state for the suspending setUploadingState call of DefaultBookRepository: it holds the
 * resume value and the state label between suspensions, and sends control back into that method
 * when resumed.
 */
package app.books.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "ru.lorvolor.gdz.core.domain.books.repository.DefaultBookRepository", f = "DefaultBookRepository.kt", l = {88, 90}, m = "setUploadingState")
public final class SetUploadingStateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public int flags;

    public final DefaultBookRepository repository;

    public SetUploadingStateContinuation(DefaultBookRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks the next call as a resume of this object, so
        // setUploadingState can tell it apart from a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return repository.setUploadingState(0, this);
    }
}
