package app.book.favourites

import app.book.detail.Book
import books.dao.BookApi
import books.dao.BookDao
import androidx.room.RoomRawQuery
import entity.BookId
import entity.BooksEntity
import ru.lorvolor.gdz.core.database.GdzDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class FavouriteBookStore(database: GdzDatabase) {
    val favouriteDao: BookApi = database.bookApi()
    private val bookDao: BookDao = database.bookDao()

    /**
     * flatMapLatest drops the previous combined flow whenever the favourite ids change.
     */
    fun observeFavouriteBooks(): Flow<List<Book>> =
        bookDao.observeFavouriteIds().flatMapLatest {
            val ids = it.map { it.id }
            // combine over no flows never emits, so an empty id list must emit an empty list
            // itself.
            if (ids.isEmpty())
                flowOf(emptyList())
            else
                CombinedBookArrayFlow(ids.map { favouriteDao.getBook(it) }.toTypedArray())
        }

    /**
     * Books with every word of the query in the title or the authors (any case), highest priority
     * first, marked when they are favourites.
     */
    fun search(query: String): Flow<List<Book>> {
        // Whitespace runs and blanks are dropped, so an empty or all-space query yields no
        // words and no WHERE clause, which returns every book.
        val words = query.trim().split("\\s+".toRegex()).filter { it.isNotBlank() }
        val sqlQuery = buildString {
            append("SELECT * FROM books")
            if (words.isNotEmpty()) {
                append(" WHERE ")
                // Every word must match the title or the authors, case-insensitively. "war
                // peace" gives two ANDed groups with placeholders 1–4.
                append(words.joinToString(" AND ") {
                    "(LOWER(title) LIKE LOWER('%' || ? || '%') OR LOWER(authors) LIKE LOWER('%' || ? || '%'))"
                })
            }
            append(" ORDER BY priority DESC")
        }
        // Each word fills both placeholders of its condition
        val books = favouriteDao.query(RoomRawQuery(sqlQuery) { statement ->
            words.forEachIndexed { index, word ->
                statement.bindText(index * 2 + 1, word)
                statement.bindText(index * 2 + 2, word)
            }
        })
        return markFavourites(books)
    }

    /** Books of the subject and the grade (either may be null); with no filter at all, none. */
    fun filterBooks(subjectId: Int?, classId: Int?): Flow<List<Book>> {
        // Without any filter there is nothing to show
        if (subjectId == null && classId == null) {
            return flowOf(emptyList())
        }

        val baseQuery = buildString {
            append("SELECT * FROM books")
            if (subjectId != null || classId != null) {
                append(" WHERE ")
                if(subjectId != null) append("subject_id = ?")
                if(classId != null) {
                    if(subjectId != null) append(" AND ")
                    // Wrapping the column in commas gives its first and last entries the same
                    // comma delimiters as the middle ones.
                    append("(',' || classes || ',' LIKE ?)")
                }
            }
            append(" ORDER BY priority DESC")
        }
        // The placeholders come in the order subject, then class, and the two ids are passed to
        // PairBinder in that same order.
        return markFavourites(favouriteDao.query(RoomRawQuery(baseQuery, PairBinder(subjectId, classId))))
    }

    suspend fun getPopularBooks(): List<Book> = favouriteDao.getTopBooks().map { it.toDomain() }

    /** True when there are no books yet. */
    suspend fun hasBooks(): Boolean = favouriteDao.isEmptyBooks()

    /** The book with this id and its favourite mark, again on every change; null when there is none. */
    fun observeBook(id: Int): Flow<Book?> =
        markFavourites(favouriteDao.query(RoomRawQuery("SELECT * FROM books WHERE id = ?") { it.bindLong(1, id.toLong()) }))
            .map { it.firstOrNull() }

    /** Stores the books; a book already stored is updated. */
    suspend fun updateBooks(books: List<Book>) = favouriteDao.insertBooks(books.map { it.toEntity() })

    private fun markFavourites(books: Flow<List<BooksEntity>>): Flow<List<Book>> =
        books.combine(bookDao.observeFavouriteIds()) { list, favourites ->
            val ids = favourites.map { it.id }.toSet()
            list.map { it.toDomain().copy(isFavourites = it.id in ids) }
        }

    suspend fun getBooksByIds(ids: List<Int>): List<Book> {
        return favouriteDao.getBooks(ids).map { it.toDomain() }
    }

    suspend fun getFavouriteBooks(): List<Book> {
        return favouriteDao.getFavourites().map { it.toDomain() }
    }

    /**
     * Any exception becomes false instead of propagating to the caller.
     */
    suspend fun addFavourite(id: Int): Boolean {
        return try {
            bookDao.insert(bookId = BookId(id))
            true
        } catch (ex: Exception) {
            false
        }
    }

    suspend fun removeFavourite(id: Int): Boolean {
        return try {
            bookDao.delete(bookId = BookId(id))
            true
        } catch (ex: Exception) {
            false
        }
    }
}
