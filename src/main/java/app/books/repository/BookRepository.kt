/*
 * Contract of the catalogue's book store, used by screens and DownloadManager2. Reads mostly come
 * back as Flows from the local database, while syncBooks and updateBooks talk to the back end and
 * report through LoadResult. Favourite marks and upload states are written by book id, and each of
 * downloadBook's progress pairs carries that id alongside its step.
 */
package app.books.repository

import app.book.detail.Book
import app.book.detail.BookDto
import app.download.DownloadState
import app.model2.GradeRequest
import app.result.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * The books of the catalogue: kept in the local database, brought up to date from the back end, marked as
 * favourites, and downloaded for offline use.
 */
interface BookRepository {
    /** Matching books (every word in the title or the authors), highest priority first, with their favourite marks. */
    suspend fun searchBooks(query: String): Flow<List<Book>>

    /** Books of a subject and a grade (either may be null); with no filter at all there are none. */
    suspend fun getBooks(subjectId: Int?, gradeId: Int?): Flow<List<Book>>

    /** The most popular books. */
    suspend fun fetchBookAnswers(): List<Book>

    /** True while the local database holds no books (the start-up then loads the book list). */
    suspend fun fetchBookExercises(): Boolean

    /** The subjects of the catalogue. */
    suspend fun syncBooks(): LoadResult<List<GradeRequest>>

    /** Brings the local books, subjects and grades up to date with the back end (nothing to do when unchanged). */
    suspend fun updateBooks(): LoadResult<Unit>

    /** The book with this id, as the database holds it; null when there is none. */
    suspend fun fetchBookmarks(id: Int): Flow<Book?>

    /** The book with this id, once. */
    fun observeBook(id: Int): Flow<Book?>

    /**
     * A one-time read: the plain List does not follow later changes, unlike the methods that
     * return a Flow.
     */
    suspend fun getBooksByIds(ids: List<Int>): List<Book>

    suspend fun getFavouriteBooks(): List<Book>

    /**
     * The Flow counterpart of getFavouriteBooks, for collectors that need a new list each time the
     * marks change.
     */
    fun observeFavouriteBooks(): Flow<List<Book>>

    /**
     * Favourite changes report a plain Boolean rather than a LoadResult like the one
     * setUploadingState returns.
     */
    suspend fun addToFavourites(id: Int): Boolean

    suspend fun removeFromFavourites(id: Int): Boolean

    /** Stores where the book's offline copy stands. */
    suspend fun setUploadingState(id: Int, state: BookDto): LoadResult<Unit>

    /** Downloads the book's archive and unpacks it; the progress, for this book only. */
    fun downloadBook(id: Int): Flow<Pair<Int, DownloadState>>

    /** Deletes the book's offline copy. */
    suspend fun deleteBook(id: Int)
}
