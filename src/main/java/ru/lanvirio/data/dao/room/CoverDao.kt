/*
 * Declares the covers table's queries: save, lookup and delete by book id.
 */
package ru.lanvirio.data.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.lanvirio.data.db.BookCover

/** The covers table: a cover the user gave a book (its picture's path). */
@Dao
interface CoverDao {
    /**
     * Saving again for the same book replaces its path.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(cover: BookCover)

    /**
     * null when the book has no cover.
     */
    @Query("SELECT * FROM covers WHERE id = :id")
    fun get(id: Int): BookCover?

    @Query("DELETE FROM covers WHERE id = :id")
    fun delete(id: Int)
}
