/*
 * Suspension state for the view model's loadSubjects call. It keeps the resumption result and a
 * label, and on resume it re-enters BookScreenViewModel.loadSubjects, passing itself.
 */
package app.booklist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.lorvolor.gdz_ru.book.book_list.BookScreenViewModel", f = "BookScreenViewModel.kt", l = {284}, m = "loadSubjects")
public final class LoadSubjectsContinuation extends ContinuationImpl {
    public int label;
    public final BookScreenViewModel this$0;
    public Object result;

    public LoadSubjectsContinuation(BookScreenViewModel bookScreenViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = bookScreenViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that loadSubjects can read the value it was resumed with.
        this.result = obj;
        // Sets the sign bit and leaves the lower 31 bits as they were; e.g. label 1 becomes
        // Integer.MIN_VALUE | 1, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return BookScreenViewModel.loadSubjects(this.this$0, this);
    }
}
