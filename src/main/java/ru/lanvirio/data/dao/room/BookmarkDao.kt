/*
 * Room DAO over bookmarks_table, with synchronous insert and delete, RxJava Single reads, and
 * suspend reads and removal by id.
 */
package ru.lanvirio.data.dao.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import ru.lanvirio.data.db.room.BookmarkRoom

@Dao
interface BookmarkDao {
    /**
     * A row whose primary key already exists is replaced, and the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookmark: BookmarkRoom): Long

    @Query("SELECT * FROM bookmarks_table")
    fun getAll() :Single<List<BookmarkRoom>>


    /**
     * Yields a list, which is empty when no row has this id.
     */
    @Query("SELECT * FROM bookmarks_table WHERE id = :id")
    fun get(id: Int) :Single<List<BookmarkRoom>>

    @Query("SELECT * FROM bookmarks_table")
    suspend fun loadAll(): List<BookmarkRoom>?

    @Query("DELETE FROM bookmarks_table WHERE id = :id")
    suspend fun removeById(id:Int)

    @Delete
    fun delete(bookmark: BookmarkRoom):Int


}
