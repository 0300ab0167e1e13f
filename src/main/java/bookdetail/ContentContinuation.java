/*
 * Continuation frame for the view model's getContent suspension. On resumption it keeps the
 * delivered result and re-enters loadBookContent with itself as the continuation.
 */
package bookdetail;

import continuations.ContinuationBase;
import continuations.DebugInfo;

@DebugInfo(c = "ru.lorvolor.gdz.feature.book_detail.BookDetailViewModel", f = "BookDetailViewModel.kt", l = 321, m = "getContent")
public final class ContentContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BookDetailViewModel viewModel;

    public ContentContinuation(BookDetailViewModel bookDetailViewModel, ContinuationBase continuation) {
        super(continuation);
        this.viewModel = bookDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, which loadBookContent can test
        // to reuse this frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return BookDetailViewModel.loadBookContent(this.viewModel, null, 0, this);
    }
}
