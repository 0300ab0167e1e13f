/*
 * Declares the books table's queries; replaceAll swaps the whole list, doing the delete and the
 * insert as one transaction.
 */
package ru.lanvirio.data.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import ru.lanvirio.data.db.room.BookRoom

/** The books table. */
@Dao
interface BookDao {
    /**
     * Rows whose id already exists are overwritten, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(books: List<BookRoom>)

    @Query("DELETE FROM books")
    fun deleteAll()

    /** The table afterwards holds exactly [books] (one transaction). */
    @Transaction
    suspend fun replaceAll(books: List<BookRoom>)

    /**
     * An empty list when nothing was saved.
     */
    @Query("SELECT * FROM books")
    suspend fun getAll(): List<BookRoom>

    /** Fails (no value) when there is no such book. */
    @Query("SELECT * FROM books WHERE id = :id")
    fun getBook(id: Int): Single<BookRoom>
}
