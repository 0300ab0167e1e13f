/*
 * Room DAO for the covers table. Each call blocks the caller's thread, and writes run in a
 * transaction. get and delete prepare their statement and close it in finally.
 */
package ru.lanvirio.data.dao.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import ru.lanvirio.data.db.BookCover

/**
 * The covers DAO, in the shape of Room's generated code.
 */
class CoverDao_Impl(private val database: RoomDatabase) : CoverDao {
    private val insertAdapter = object : EntityInsertAdapter<BookCover>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `covers` (`id`,`coverUrl`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: BookCover) {
            // A cover must carry an id; a null id throws here.
            statement.bindLong(1, entity.id!!.toLong())
            entity.coverUrl?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        }
    }

    /**
     * Replaces any cover saved under the same id.
     */
    override fun save(cover: BookCover) = performBlocking(database, false, true) { insertAdapter.insert(it, cover) }

    override fun get(id: Int): BookCover? = performBlocking(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM covers WHERE id = ?")
        try {
            stmt.bindLong(1, id.toLong())
            val urlIndex = getColumnIndexOrThrow(stmt, "coverUrl")
            // Only the first row is read, and the BookCover takes the requested id rather than the
            // id column.
            if (stmt.step()) BookCover(id, if (stmt.isNull(urlIndex)) null else stmt.getText(urlIndex)) else null
        } finally {
            stmt.close()
        }
    }

    override fun delete(id: Int) = performBlocking(database, false, true) { connection ->
        val stmt = connection.prepare("DELETE FROM covers WHERE id = ?")
        try {
            stmt.bindLong(1, id.toLong())
            // Deleting an absent id changes nothing; the result is dropped, so the method answers
            // Unit.
            stmt.step()
        } finally {
            stmt.close()
        }
    }.let { }
}
