/*
 * Room DAO for the books table. Writes run through performBlocking or performSuspending inside a
 * transaction, and reads run without one. Each statement is prepared, stepped and closed in a
 * finally block. read turns every row into a BookRoom, finding the columns by name. getBook defers
 * its query until the Single is subscribed and fails when the id has no row.
 */
package ru.lanvirio.data.dao.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import io.reactivex.Single
import ru.lanvirio.data.db.room.BookRoom

/**
 * The books DAO, in the shape of Room's generated code.
 */
class BookDao_Impl(private val database: RoomDatabase) : BookDao {
    /**
     * Binds one BookRoom into the 27 positions of the INSERT, in the column order listed there.
     */
    private val insertAdapter = object : EntityInsertAdapter<BookRoom>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `books` (`id`,`country`,`subject_id`,`title`,`header`,`breadcrumb`,`year`," +
            "`description`,`publisher`,`category`,`cover`,`tasks_view`,`url`,`updated_at`,`price`,`classes`,`authors`,`authorsEn`,`parts`," +
            "`isPaid`,`coverUrl`,`studyLevel`,`series`,`subtype`,`searchKeywords`,`minClass`,`maxClass`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BookRoom) {
            statement.bindLong(1, entity.id.toLong())
            // Entry i binds position i + 2, so country is 2 and searchKeywords is 25; the three
            // nulls sit at positions 3, 14 and 20.
            val texts = listOf(entity.country, null, entity.title, entity.header, entity.breadcrumb, entity.year, entity.description,
                entity.publisher, entity.category, entity.cover, entity.tasks_view, entity.url, null, entity.price, entity.classes,
                entity.authors, entity.authorsEn, entity.parts, null, entity.coverUrl, entity.studyLevel, entity.series,
                entity.subtype, entity.searchKeywords)
            // A null entry binds SQL NULL; every other entry binds as text.
            texts.forEachIndexed { i, text -> if (text == null) statement.bindNull(i + 2) else statement.bindText(i + 2, text) }
            // Replaces the NULL at position 3 with the subject id when there is one; a null id
            // stays NULL.
            entity.subject_id?.let { statement.bindLong(3, it.toLong()) }
            // Same for updated_at at position 14.
            entity.updated_at?.let { statement.bindLong(14, it.toLong()) }
            // isPaid at position 20 is stored as 1 or 0.
            statement.bindLong(20, if (entity.isPaid) 1L else 0L)
            // minClass and maxClass take the last two positions, 26 and 27.
            statement.bindLong(26, entity.minClass.toLong())
            statement.bindLong(27, entity.maxClass.toLong())
        }
    }

    /**
     * The whole list is inserted in one transaction.
     */
    override fun insertAll(books: List<BookRoom>) = performBlocking(database, false, true) { insertAdapter.insert(it, books) }

    override fun deleteAll() = performBlocking(database, false, true) { it.execSQL("DELETE FROM books") }

    /**
     * Delete and insert share one transaction, so either both apply or neither does. For example,
     * saving 2 books over 5 leaves exactly those 2.
     */
    override suspend fun replaceAll(books: List<BookRoom>) = performSuspending(database, false, true) {
        it.execSQL("DELETE FROM books")
        insertAdapter.insert(it, books)
    }

    /**
     * Read-only and without a transaction; an empty table gives an empty list.
     */
    override suspend fun getAll(): List<BookRoom> = performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM books")
        try {
            val result = ArrayList<BookRoom>()
            while (stmt.step()) result.add(read(stmt))
            result
        } finally {
            stmt.close()
        }
    }

    override fun getBook(id: Int): Single<BookRoom> = Single.fromCallable {
        performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare("SELECT * FROM books WHERE id = ?")
            try {
                stmt.bindLong(1, id.toLong())
                // Only the first matching row is read; when there is none the throw becomes the
                // Single's error through fromCallable.
                if (stmt.step()) read(stmt) else throw NoSuchElementException("No book $id")
            } finally {
                stmt.close()
            }
        }
    }

    private fun read(stmt: SQLiteStatement): BookRoom {
        // Finds the column by name and throws if the result lacks it; a NULL value becomes null.
        fun text(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
        fun int(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getLong(it).toInt() }
        // id, minClass and maxClass must not be NULL, or the !! throws; isPaid is true only when
        // stored as 1, so NULL reads as false.
        return BookRoom(int("id")!!, text("country"), int("subject_id"), text("title"), text("header"), text("breadcrumb"),
            text("year"), text("description"), text("publisher"), text("category"), text("cover"), text("tasks_view"), text("url"),
            int("updated_at"), text("price"), text("classes"), text("authors"), text("authorsEn"), text("parts"), int("isPaid") == 1,
            text("coverUrl"), text("studyLevel"), text("series"), text("subtype"), text("searchKeywords"), int("minClass")!!,
            int("maxClass")!!)
    }
}
