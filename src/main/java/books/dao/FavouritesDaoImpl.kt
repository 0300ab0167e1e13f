/*
 * Stores and watches the ids of favourite books in the favourites_books table through Room's
 * connection helpers. Writes go through performSuspending as writable transactions. The watched
 * list comes from createFlow, which runs its query again whenever favourites_books is written, so
 * an insert or delete here makes the flow emit the new full list.
 */
package books.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import entity.BookId
import entity.FavouriteBookEntity
import kotlinx.coroutines.flow.Flow

/**
 * The favourite books DAO (favourites_books), in the shape of Room's generated code.
 */
class FavouritesDaoImpl(private val database: RoomDatabase) : BookDao {
    /** Adding a book that is already a favourite keeps the one row. */
    val insertHelper = object : EntityInsertAdapter<FavouriteBookEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `favourites_books` (`book_id`) VALUES (?)"
        override fun bind(statement: SQLiteStatement, entity: FavouriteBookEntity) = statement.bindLong(1, entity.bookId.toLong())
    }

    /**
     * Removes the row of one book id; deleting a book that is not a favourite changes no row.
     */
    val deleteHelper = object : EntityDeleteOrUpdateAdapter<FavouriteBookEntity>() {
        override fun createQuery() = "DELETE FROM `favourites_books` WHERE `book_id` = ?"
        override fun bind(statement: SQLiteStatement, entity: FavouriteBookEntity) = statement.bindLong(1, entity.bookId.toLong())
    }

    /**
     * Each emission is every stored row as one list, in the table's own order, because the query
     * has no ORDER BY.
     */
    override fun observeFavouriteIds(): Flow<List<BookId>> = createFlow(database, false, arrayOf("favourites_books")) { connection ->
        val stmt = connection.prepare("""
            SELECT * FROM favourites_books
        """)
        try {
            // The column is found by name, so SELECT * keeps working whatever the column order; a
            // table without book_id throws here.
            val columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
            val result = ArrayList<FavouriteBookEntity>()
            while (stmt.step()) result.add(FavouriteBookEntity(stmt.getLong(columnIndexOfBookId).toInt()))
            result
        } finally {
            stmt.close()
        }
    }

    /**
     * The trailing let { } turns the helper's result into Unit, which is what the interface
     * returns.
     */
    override suspend fun insert(bookId: BookId) = performSuspending(database, false, true, FavouriteInsertAction(this, bookId)).let { }

    override suspend fun delete(bookId: BookId) = performSuspending(database, false, true) { deleteHelper.handle(it, bookId) }.let { }
}
