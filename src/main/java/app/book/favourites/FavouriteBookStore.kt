package app.book.favourites

import app.book.detail.Book
import books.dao.BookApi
import books.dao.BookDao
import entity.BookId
import ru.lorvolor.gdz.core.database.GdzDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class FavouriteBookStore(database: GdzDatabase) {
    private val favouriteDao: BookApi = database.bookApi()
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
