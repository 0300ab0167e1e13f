/*
 * Contract for loading, saving and observing book data, written in the Kotlin suspend style: most
 * methods take a continuation object as their last argument and return Object, which is either the
 * finished result or the coroutine-suspended marker. Callers must resume through that continuation
 * rather than read the return value directly.
 */
package app.books.repository;

import app.booklist.LoadSubjectsJob;
import app.booklist.SearchBooksCoroutine;
import app.book.detail.BookDto;
import bookdetail.FetchBookContentSuspend;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface BookRepository {
    Object fetchBookByUrl(String bookUrl, SearchBooksCoroutine continuation);

    Object fetchBookPage(int bookId, BookDto book, Continuation<? super Unit> continuation);

    Object fetchBookDetails(int bookId, SuspendLambda continuation);

    Object fetchBookAnswers(LoadSubjectsJob job);

    Object fetchBookExercises(BookExercisesRequest job);

    Object fetchChapterList(int bookId, SuspendLambda job);

    Object fetchBookmarks(int bookId, FetchBookContentSuspend job);

    Object saveBookmarks(List bookIds, BookmarkSaveRequest job);

    /**
     * The only member with no continuation parameter, so it returns its k7.d_2 value straight away
     * instead of suspending.
     */
    k7.d_2 observeBook(int bookId);

    Object fetchBookStatus(int bookId, SuspendLambda job);

    Object syncBooks(ContinuationImpl job);

    Object updateBooks(ContinuationImpl job);

    Object fetchBooksByRange(Integer id, Integer count, BooksRangeRequest job);

    Object fetchBookSummary(BookSummaryRequest job);
}
