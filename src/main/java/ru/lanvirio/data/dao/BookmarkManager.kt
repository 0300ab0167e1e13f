/*
 * Wraps the bookmarks_table DAO. Suspend calls serve the coroutine screens and Single and
 * Completable calls serve the Rx screens, all over the same rows keyed by book id.
 */
package ru.lanvirio.data.dao

import io.reactivex.Completable
import io.reactivex.Single
import ru.lanvirio.data.dao.room.BookmarkDao as BookmarkRoomDao
import ru.lanvirio.data.db.room.BookmarkRoom

/** The bookmarked books. */
class BookmarkManager(private val bookmarkDao: BookmarkRoomDao) {

    /**
     * A null list from the DAO becomes an empty one.
     */
    suspend fun getBookmarks(): List<BookmarkRoom> = bookmarkDao.loadAll().orEmpty()

    suspend fun deleteBookmark(id: Int) = bookmarkDao.removeById(id)

    fun getAll(): Single<List<BookmarkRoom>> = bookmarkDao.getAll()

    /**
     * True when the id has at least one row.
     */
    fun isBookmarked(bookId: Int): Single<Boolean> = bookmarkDao.get(bookId).map { it.isNotEmpty() }

    /**
     * Runs only on subscription, on the subscribing thread; the insert replaces, so adding the
     * same book twice keeps one row.
     */
    fun add(bookId: Int): Completable = Completable.fromAction { bookmarkDao.insert(BookmarkRoom(bookId)) }

    /**
     * Removing a book that is not bookmarked is not an error.
     */
    fun remove(bookId: Int): Completable = Completable.fromAction { bookmarkDao.delete(BookmarkRoom(bookId)) }
}

/** The bookmarked books under the names its callers give them. */
typealias BookmarkRepository = BookmarkManager
typealias BookmarkStorage = BookmarkManager
