/*
 * Room DAO over bookmarks_table, whose only column is the book id. Writes use adapters or a
 * prepared statement inside a transaction. Every read goes through query, which binds the id only
 * when one is given. The Single reads run when subscribed, and the suspend ones run on Room's
 * suspending path.
 */
package ru.lanvirio.data.dao.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Single
import ru.lanvirio.data.db.room.BookmarkRoom

/**
 * The bookmarked books DAO (bookmarks_table), in the shape of Room's generated code.
 */
class BookmarkDao_Impl(private val database: RoomDatabase) : BookmarkDao {
    private val insertAdapter = object : EntityInsertAdapter<BookmarkRoom>() {
        // Replacing on conflict means bookmarking the same book twice leaves one row.
        override fun createQuery() = "INSERT OR REPLACE INTO `bookmarks_table` (`id`) VALUES (?)"
        override fun bind(statement: SQLiteStatement, entity: BookmarkRoom) = statement.bindLong(1, entity.id.toLong())
    }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<BookmarkRoom>() {
        // Deletes by id only.
        override fun createQuery() = "DELETE FROM `bookmarks_table` WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: BookmarkRoom) = statement.bindLong(1, entity.id.toLong())
    }

    /**
     * Answers the SQLite row id of the inserted row.
     */
    override fun insert(bookmark: BookmarkRoom): Long = performBlocking(database, false, true) { insertAdapter.insertAndReturnId(it, bookmark) }

    override fun getAll(): Single<List<BookmarkRoom>> = Single.fromCallable {
        performBlocking(database, true, false) { query(it, "SELECT * FROM bookmarks_table", null) }
    }

    /**
     * An empty list when the book is not bookmarked.
     */
    override fun get(id: Int): Single<List<BookmarkRoom>> = Single.fromCallable {
        performBlocking(database, true, false) { query(it, "SELECT * FROM bookmarks_table WHERE id = ?", id) }
    }

    /**
     * The same rows as getAll as a suspend call; the list is never null here, though the type
     * allows it.
     */
    override suspend fun loadAll(): List<BookmarkRoom>? = performSuspending(database, true, false) { query(it, "SELECT * FROM bookmarks_table", null) }

    override suspend fun removeById(id: Int) = performSuspending(database, false, true) { connection ->
        val stmt = connection.prepare("DELETE FROM bookmarks_table WHERE id = ?")
        try {
            stmt.bindLong(1, id.toLong())
            // Removing an absent id changes nothing; the step's result is dropped, so the method
            // answers Unit.
            stmt.step()
        } finally {
            stmt.close()
        }
    }.let { }

    /**
     * Answers the number of rows deleted, or 0 when there was none.
     */
    override fun delete(bookmark: BookmarkRoom): Int = performBlocking(database, false, true) { deleteAdapter.handle(it, bookmark) }

    private fun query(connection: SQLiteConnection, sql: String, id: Int?): List<BookmarkRoom> {
        val stmt = connection.prepare(sql)
        try {
            // Only the lookup by id has a position to bind, so a null id skips binding.
            id?.let { stmt.bindLong(1, it.toLong()) }
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val result = ArrayList<BookmarkRoom>()
            while (stmt.step()) result.add(BookmarkRoom(stmt.getLong(idIndex).toInt()))
            return result
        } finally {
            stmt.close()
        }
    }
}
