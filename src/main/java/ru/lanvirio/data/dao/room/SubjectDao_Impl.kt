/*
 * Implements the subjects DAO over Room's connection helpers. get defers a blocking read into an
 * RxJava Single, while getAll and replaceAll suspend. Every read maps its rows through query.
 */
package ru.lanvirio.data.dao.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import io.reactivex.Single
import ru.lanvirio.data.db.room.SubjectRoom

/**
 * The subjects DAO, in the shape of Room's generated code.
 */
class SubjectDao_Impl(private val database: RoomDatabase) : SubjectDao {
    private val insertAdapter = object : EntityInsertAdapter<SubjectRoom>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `subjects` (`id`,`title`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: SubjectRoom) {
            statement.bindLong(1, entity.id.toLong())
            // A null title is stored as SQL NULL, so the column is always bound.
            entity.title?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        }
    }

    /**
     * fromCallable runs the query only when the Single is subscribed; a missing id becomes a
     * NoSuchElementException delivered as the Single's error.
     */
    override fun get(id: Int): Single<SubjectRoom> = Single.fromCallable {
        performBlocking(database, true, false) { query(it, "SELECT * FROM subjects WHERE id = ?", id).firstOrNull() }
            ?: throw NoSuchElementException("No subject $id")
    }

    override suspend fun getAll(): List<SubjectRoom> = performSuspending(database, true, false) { query(it, "SELECT * FROM subjects", null) }

    /**
     * The delete and the inserts share one transaction, so a failing insert leaves the old rows in
     * place. An empty list leaves the table empty, and a repeated id keeps only its last row.
     */
    override suspend fun replaceAll(subjects: List<SubjectRoom>) = performSuspending(database, false, true) {
        it.execSQL("DELETE FROM subjects")
        insertAdapter.insert(it, subjects)
    }

    private fun query(connection: SQLiteConnection, sql: String, id: Int?): List<SubjectRoom> {
        val stmt = connection.prepare(sql)
        try {
            id?.let { stmt.bindLong(1, it.toLong()) }
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val titleIndex = getColumnIndexOrThrow(stmt, "title")
            val result = ArrayList<SubjectRoom>()
            // isNull is checked first so that a NULL title maps to null.
            while (stmt.step()) result.add(SubjectRoom(stmt.getLong(idIndex).toInt(), if (stmt.isNull(titleIndex)) null else stmt.getText(titleIndex)))
            return result
        } finally {
            stmt.close()
        }
    }
}
