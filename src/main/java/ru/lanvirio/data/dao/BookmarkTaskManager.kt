/*
 * Keeps bookmarked tasks in bookmarksTask, using the task's page address as the key for checking
 * and removing them. add first looks the address up and answers the existing row's id. Only when
 * no row is found does it insert a new one, inside the map on the thread that emits the lookup
 * result, and answer the new row id.
 */
package ru.lanvirio.data.dao

import io.reactivex.Single
import ru.lanvirio.api.data.Task
import ru.lanvirio.data.dao.room.BookmarkTaskDao
import ru.lanvirio.data.db.room.BookmarkTaskRoom

/** The bookmarked tasks, known by their page address. */
class BookmarkTaskManager(private val bookmarkTaskDao: BookmarkTaskDao) {

    /**
     * Every bookmarked task, across all books.
     */
    fun getAll(): Single<List<BookmarkTaskRoom>> = bookmarkTaskDao.getAllBookmarks()

    fun getByBook(bookId: Int): Single<List<BookmarkTaskRoom>> = bookmarkTaskDao.getBookmarksByBookId(bookId)

    /**
     * True when any row has this address.
     */
    fun isBookmarked(url: String): Single<Boolean> = bookmarkTaskDao.getBookmarksByUrl(url).map { it.isNotEmpty() }

    /** Bookmarks the task once: a task already bookmarked keeps its row. */
    fun add(bookId: Int, task: Task): Single<Long> = bookmarkTaskDao.getBookmarksByUrl(task.url).map { found ->
        found.firstOrNull()?.id?.toLong() ?: bookmarkTaskDao.insertBookmark(
            BookmarkTaskRoom(0, bookId, task.title, task.titleShort, task.description, task.youtubeVideoId, task.url)
        )
    }

    /**
     * Answers how many rows had the address, or 0 when the task was not bookmarked.
     */
    fun remove(url: String): Single<Int> = Single.fromCallable { bookmarkTaskDao.deleteByUrl(url) }
}

/** The bookmarked tasks under the names its callers give them. */
typealias BookmarkTaskRepository = BookmarkTaskManager
typealias DivDao = BookmarkTaskManager
