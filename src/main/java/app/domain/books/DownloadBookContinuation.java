/*
 * Holds the suspended state of `downloadBook`. When resumed, it stores the incoming result, flags
 * `label`, and calls `downloadBook` again with itself as continuation.
 */
package app.domain.books;

@continuations.DebugInfo(c = "ru.lorvolor.gdz.core.domain.books.utils.BookDownloadManager", f = "BookDownloadManager.kt", l = {17, 20}, m = "downloadBook")
public final
class DownloadBookContinuation extends continuations.SuspendContinuation {
    public final DownloadManager2 manager;
    public int index;
    public Object result;
    public int label;

    public DownloadBookContinuation(DownloadManager2 manager, continuations.SuspendContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resuming
        this.label |= 0x80000000;
        // This object is passed rather than `completion`, so the state kept in `label`, `index`
        // and `result` is available to `downloadBook`.
        return this.manager.downloadBook(0, this);
    }
}
