/*
 * Implements BookRepository by running each call to the favourites store, task sync, remote
 * source, tag storage and downloader inside withOperationId, with the logger and a label
 * describing the step. Most reads pass straight through to the FavouriteBookStore, and
 * upload-state writes encode a BookDto and turn exceptions into LoadResult failures. updateBooks
 * drives the sync: it sends the stored ETag to BookSource and stops early on a Not Modified reply.
 * Otherwise it maps books, subjects and classes, attaches each book's local download state through
 * fetchBookSize, writes everything, and only then stores the new tag. deleteBook and downloadBook
 * work through BookStore, and deleteBook resets the stored state to Idle after a successful
 * delete.
 */
package app.books.repository

import app.book.detail.Book
import app.book.detail.BookDto
import app.book.favourites.FavouriteBookStore
import app.download.BookStore
import app.download.DownloadState
import app.gdz.api.BookSource
import logging.Logger
import app.model2.BookType
import app.model2.GradeRequest
import app.operation.withOperationId
import app.result.ErrorType
import app.result.LoadResult
import app.storage.Storage
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taskmapping.TaskSync

/**
 * All dependencies come in through the constructor; requestRunner is the Logger given to every
 * withOperationId call, and settings supplies the items for syncBooks and receives the mapped
 * classes and subjects in updateBooks.
 */
class BookRepositoryImpl(
    private val database: FavouriteBookStore,
    private val settings: TaskSync,
    private val api: BookSource,
    private val requestRunner: Logger,
    private val storage: Storage,
    private val bookDownloader: BookStore
): BookRepository {

    override suspend fun searchBooks(param: String): Flow<List<Book>> = withOperationId(
        request = requestRunner,
        opId = "find books with query: $param"
    ) {
        database.search(param)
    }

    override suspend fun setUploadingState(id: Int, bookStatus: BookDto): LoadResult<Unit> =
        withOperationId(
            request = requestRunner,
            opId = "Update the uploading state by book_id - $id," +
                    "current state: $bookStatus"
        ) {
            try {
                // The state is stored as the string that BookDto.module produces with BookDto's
                // serializer, so readers must decode it the same way; the write runs on the IO
                // dispatcher.
                withContext(Dispatchers.IO) {
                    database.favouriteDao.updateUploadingState(
                        id,
                        BookDto.module.encodeToString(BookDto.serializer(), bookStatus)
                    )
                }
                LoadResult.PaymentSuccess(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                // The order of these branches matters: SocketTimeoutException and ConnectException
                // are both IOException subclasses, so they must come before the general
                // IOException branch; any other exception maps to UNKNOWN.
                val error = when (e) {
                    is SocketTimeoutException -> ErrorType.ErrorKind.REQUEST_TIMEOUT
                    is ConnectException -> ErrorType.ErrorKind.NO_INTERNET
                    is IOException -> ErrorType.ErrorKind.NO_INTERNET
                    else -> ErrorType.ErrorKind.UNKNOWN
                }
                LoadResult.Failure(error)
            }
        }

    override suspend fun removeFromFavourites(id: Int): Boolean = withOperationId(
        request = requestRunner,
        opId = "Remove book from favourites",
        params = mapOf("book_id" to "$id")
    ) {
        database.removeFavourite(id)
    }

    override suspend fun fetchBookAnswers(): List<Book> = withOperationId(
        request = requestRunner,
        opId = "get popular book by class - null"
    ) {
        // getPopularBooks takes no grade argument here, which matches the null class in the log
        // label.
        database.getPopularBooks()
    }

    override suspend fun fetchBookExercises(): Boolean = withOperationId(
        request = requestRunner,
        opId = "Checking if there are books in the database"
    ) {
        database.hasBooks()
    }

    override suspend fun deleteBook(id: Int) {
        val success = withOperationId(
            request = requestRunner,
            opId = "Delete local book dir with id: $id"
        ) {
            bookDownloader.delete(id)
        }
        // The state is reset only when BookStore.delete returns true, so a failed delete leaves
        // the stored state as it was; the LoadResult from setUploadingState is discarded, so a
        // failed reset is not reported to the caller.
        if (success) withOperationId(requestRunner, "Deletion is successful, we update the uploading state") {
            setUploadingState(id, BookDto.Idle)
        }
    }

    override suspend fun fetchBookmarks(id: Int): Flow<Book?> = withOperationId(
        request = requestRunner,
        opId = "flow get book by id: $id"
    ) {
        database.observeBook(id)
    }

    override suspend fun getBooksByIds(ids: List<Int>): List<Book> = withOperationId(
        request = requestRunner,
        opId = "get book by ids: ${ids.joinToString(", ")}"
    ) {
        database.getBooksByIds(ids)
    }

    override fun observeBook(id: Int): Flow<Book?> = channelFlow {
        // Emits a single value, the first match or null, and then completes; unlike
        // fetchBookmarks, which returns the store's observeBook flow, it does not follow later
        // changes.
        send(database.getBooksByIds(listOf(id)).firstOrNull())
    }

    override suspend fun addToFavourites(id: Int): Boolean = withOperationId(
        request = requestRunner,
        opId = "Add book to favourites",
        params = mapOf("book_id" to "$id")
    ) {
        database.addFavourite(id)
    }

    override suspend fun syncBooks(): LoadResult<List<GradeRequest>> = try {
        val items = withOperationId(
            request = requestRunner,
            opId = "get items with type SUBJECT"
        ) {
            withContext(Dispatchers.IO) { settings.fetchItems(BookType.SUBJECT) }
        }
        // An empty list is turned into an exception so that it takes the same path as a failed
        // fetch; every failure becomes UNKNOWN, and only the message reaches the log label.
        if (items.isEmpty()) throw IllegalArgumentException("The requested items are empty")
        LoadResult.PaymentSuccess(items)
    } catch (e: Exception) {
        withOperationId(requestRunner, "error get item by type: ${e.localizedMessage}") {
            LoadResult.Failure(ErrorType.ErrorKind.UNKNOWN)
        }
    }

    override suspend fun updateBooks(): LoadResult<Unit> {
        return try {
            // Without a stored tag a random one forces a full download
            val etag = storage.getETag() ?: UUID.randomUUID().toString()
            // Filled by the callback passed to getBookDatabase; if the source never calls it, the
            // value stays null and the stored tag is not replaced.
            var newEtag: String? = null
            val clientResponse = withOperationId(
                request = requestRunner,
                opId = "get the database with books from the API"
            ) {
                api.getBookDatabase(etag) { newEtag = it }
            }
            // A null response is rethrown as IllegalArgumentException and ends in the general
            // catch below.
            if (clientResponse == null)
                throw IllegalArgumentException("Book's remote is null")

            // The reply is recognised only by an exact match on the message text; any other
            // message goes on to the full mapping and write.
            if (clientResponse.message == "Not Modified")
                return withOperationId(
                    request = requestRunner,
                    opId = "The database does not require updating"
                ) { LoadResult.PaymentSuccess(Unit) }

            val mappedBooks = withOperationId(
                request = requestRunner,
                opId = "book mapping"
            ) {
                clientResponse.mapBooks()
            }
            val subjects = withOperationId(
                request = requestRunner,
                opId = "subject mapping"
            ) {
                clientResponse.mapSubjects()
            }
            val classes = withOperationId(
                request = requestRunner,
                opId = "classes mapping"
            ) {
                clientResponse.mapClasses()
            }
            // Classes come before subjects in the list given to saveItems.
            val newItems = classes + subjects
            // Keep the local download state of every book
            val books = mappedBooks.map { book ->
                book.copy(uploadingState = fetchBookSize(book.id))
            }
            // Books are written before classes and subjects; if saveItems throws, the updated
            // books stay written and the call still reports failure.
            withOperationId(
                request = requestRunner,
                opId = "update books"
            ) {
                database.updateBooks(books)
            }
            withOperationId(
                request = requestRunner,
                opId = "insert new books"
            ) {
                settings.saveItems(newItems)
            }
            // The tag is kept only once everything is written, so a failed write is fetched again.
            newEtag?.let { storage.setETag(it) }
            withOperationId(
                request = requestRunner,
                opId = "The update book database was successful"
            ) { LoadResult.PaymentSuccess(Unit) }
        } catch (e: NullPointerException) {
            withOperationId(
                request = requestRunner,
                opId = "response from the API is null"
            ) { LoadResult.Failure(ErrorType.ErrorKind.UNKNOWN) }
        } catch (e: Exception) {
            withOperationId(
                request = requestRunner,
                opId = e.localizedMessage.toString()
            ) { LoadResult.Failure(ErrorType.ErrorKind.UNKNOWN) }
        }
    }

    override suspend fun getBooks(subjectId: Int?, gradeId: Int?): Flow<List<Book>> = withOperationId(
        request = requestRunner,
        opId = "filtering book: input params [subjectId - $subjectId, gradeId - $gradeId]"
    ) {
        // Both filters are passed to filterBooks as given, nulls included.
        database.filterBooks(subjectId, gradeId)
    }

    override suspend fun getFavouriteBooks(): List<Book> = withOperationId(
        request = requestRunner,
        opId = "get favourites books"
    ) {
        database.getFavouriteBooks()
    }

    /**
     * Unlike the other reads, this call is not wrapped in withOperationId.
     */
    override fun observeFavouriteBooks(): Flow<List<Book>> = database.observeFavouriteBooks()

    /**
     * Starts the download and forwards the progress of this book only, until the collector stops.
     */
    override fun downloadBook(id: Int): Flow<Pair<Int, DownloadState>> = channelFlow {
        // The collector is launched before download is called; pairs for other ids are dropped by
        // the filter, and each match is sent into this flow's channel.
        val downloadTask = launch { bookDownloader.getProgress().filter { it.first == id }.collect { send(it) } }
        bookDownloader.download(id)
        // Keeps the producer open until the channel is closed or cancelled, then stops forwarding
        // progress.
        awaitClose { downloadTask.cancel() }
    }

    /**
     * Books not downloaded report Idle. Otherwise the size of the offline copy is wrapped in
     * Success.
     */
    suspend fun fetchBookSize(id: Int): BookDto =
        if (!bookDownloader.isDownloaded(id)) {
            BookDto.Idle
        } else {
            // Only reached for downloaded books, so getSize is never asked about a book that has
            // no offline copy.
            val bookSize = bookDownloader.getSize(id)
            BookDto.Success(bookSize)
        }
}
