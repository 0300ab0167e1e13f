/*
 * Declares the task bookmark queries. All are keyed by the task's page address except
 * getBookmarksByBookId, and the reads are Singles.
 */
package ru.lanvirio.data.dao.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import ru.lanvirio.data.db.room.BookmarkTaskRoom

/** The bookmarksTask table (implemented by ru.lanvirio.cache.repository.room.BookmarkTaskDaoImpl). */
@Dao
interface BookmarkTaskDao {
    /**
     * Answers the number of rows removed, or 0 when none matched.
     */
    @Query("DELETE FROM bookmarksTask WHERE url = :url")
    fun deleteByUrl(url: String?): Int

    @Delete
    fun deleteBookmarks(bookmarks: List<BookmarkTaskRoom>): Int

    /**
     * A row with the same key is replaced; the call answers the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmarkTaskRoom: BookmarkTaskRoom): Long

    /**
     * Every task bookmark, across all books.
     */
    @Query("SELECT * FROM bookmarksTask")
    fun getAllBookmarks(): Single<List<BookmarkTaskRoom>>

    @Query("SELECT * FROM bookmarksTask WHERE bookId = :bookId")
    fun getBookmarksByBookId(bookId: Int): Single<List<BookmarkTaskRoom>>

    /**
     * An empty list, not an error, when the address has no bookmark.
     */
    @Query("SELECT * FROM bookmarksTask WHERE url = :url")
    fun getBookmarksByUrl(url: String?): Single<List<BookmarkTaskRoom>>
}
