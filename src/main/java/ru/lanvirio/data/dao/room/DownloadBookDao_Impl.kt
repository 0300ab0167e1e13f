/*
 * Implements the downloads queries over Room's connection helpers. Writes go through the insert
 * adapter or a prepared DELETE, each inside a transaction. Both reads share query, which maps each
 * row into a DownloadBook.
 */
package ru.lanvirio.data.dao.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.lanvirio.data.db.DownloadBook

/**
 * The downloads DAO, in the shape of Room's generated code.
 */
class DownloadBookDao_Impl(private val database: RoomDatabase) : DownloadBookDao {
    private val insertAdapter = object : EntityInsertAdapter<DownloadBook>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `downloads` (`id`,`saved`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: DownloadBook) {
            // The id must be set: a null id throws here, before the row is written.
            statement.bindLong(1, entity.id!!.toLong())
            // Stored as 1 or 0, and query reads back true only for 1.
            statement.bindLong(2, if (entity.saved) 1L else 0L)
        }
    }

    override fun save(download: DownloadBook) = performBlocking(database, false, true) { insertAdapter.insert(it, download) }

    override fun getAll(): List<DownloadBook> = performBlocking(database, true, false) { query(it, "SELECT * FROM downloads", null) }

    /**
     * The id is the primary key, so at most one row comes back; no row gives null.
     */
    override fun get(id: Int): DownloadBook? = performBlocking(database, true, false) {
        query(it, "SELECT * FROM downloads WHERE id = ?", id).firstOrNull()
    }

    /**
     * The block returns step()'s Boolean; the trailing let turns the result into Unit, as the
     * interface declares.
     */
    override fun delete(id: Int) = performBlocking(database, false, true) { connection ->
        val stmt = connection.prepare("DELETE FROM downloads WHERE id = ?")
        try {
            stmt.bindLong(1, id.toLong())
            stmt.step()
        } finally {
            stmt.close()
        }
    }.let { }

    private fun query(connection: SQLiteConnection, sql: String, id: Int?): List<DownloadBook> {
        val stmt = connection.prepare(sql)
        try {
            // A null id binds nothing, which lets getAll reuse this method for its SQL that has no
            // parameter.
            id?.let { stmt.bindLong(1, it.toLong()) }
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val savedIndex = getColumnIndexOrThrow(stmt, "saved")
            val result = ArrayList<DownloadBook>()
            while (stmt.step()) result.add(DownloadBook(stmt.getLong(idIndex).toInt(), stmt.getLong(savedIndex) == 1L))
            return result
        } finally {
            stmt.close()
        }
    }
}
