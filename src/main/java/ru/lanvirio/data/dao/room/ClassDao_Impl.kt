/*
 * Room DAO for the classes table, which holds an id and a title. Reads share query, which maps
 * each row to a ClassRoom, and the Single reads run when subscribed. Writes go through the insert
 * adapter inside a transaction.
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
import ru.lanvirio.data.db.room.ClassRoom

/**
 * The classes DAO, in the shape of Room's generated code.
 */
class ClassDao_Impl(private val database: RoomDatabase) : ClassDao {
    private val insertAdapter = object : EntityInsertAdapter<ClassRoom>() {
        // Replacing on conflict keeps one row per id.
        override fun createQuery() = "INSERT OR REPLACE INTO `classes` (`id`,`title`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: ClassRoom) {
            statement.bindLong(1, entity.id.toLong())
            // bindText returns Unit, not null, so the elvis branch binds NULL only when the title
            // is null.
            entity.title?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        }
    }

    override fun getClass(id: Int): Single<ClassRoom> = Single.fromCallable {
        // No row makes firstOrNull give null, and the throw below turns that into the Single's
        // error.
        performBlocking(database, true, false) { query(it, "SELECT * FROM classes WHERE id = ?", id).firstOrNull() }
            ?: throw NoSuchElementException("No class $id")
    }

    override fun getAll(): Single<List<ClassRoom>> = Single.fromCallable {
        performBlocking(database, true, false) { query(it, "SELECT * FROM classes", null) }
    }

    override fun saveAll(classes: List<ClassRoom>) = performBlocking(database, false, true) { insertAdapter.insert(it, classes) }

    /**
     * Delete and insert run in one transaction, so an empty list leaves the table empty.
     */
    override suspend fun replaceAll(classes: List<ClassRoom>) = performSuspending(database, false, true) {
        it.execSQL("DELETE FROM classes")
        insertAdapter.insert(it, classes)
    }

    private fun query(connection: SQLiteConnection, sql: String, id: Int?): List<ClassRoom> {
        val stmt = connection.prepare(sql)
        try {
            // Bound only for the lookup by id.
            id?.let { stmt.bindLong(1, it.toLong()) }
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val titleIndex = getColumnIndexOrThrow(stmt, "title")
            val result = ArrayList<ClassRoom>()
            // A NULL title stays null.
            while (stmt.step()) result.add(ClassRoom(stmt.getLong(idIndex).toInt(), if (stmt.isNull(titleIndex)) null else stmt.getText(titleIndex)))
            return result
        } finally {
            stmt.close()
        }
    }
}
