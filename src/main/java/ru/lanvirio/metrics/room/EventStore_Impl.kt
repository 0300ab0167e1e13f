/*
 * Implements the event store's insert, read-all and delete-all on the Room database. Each call
 * blocks the calling thread, which is why EventsManager makes them on Dispatchers.IO.
 */
package ru.lanvirio.metrics.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL

/**
 * The events DAO, in the shape of Room's generated code; events are read back in the order they were stored.
 */
class EventStore_Impl(private val database: RoomDatabase) : EventStore {
    private val insertAdapter = object : EntityInsertAdapter<EventEntity>() {
        // nullif turns the default id 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // row whose id already exists aborts the insert.
        override fun createQuery() = "INSERT OR ABORT INTO `events` (`id`,`event`) VALUES (nullif(?, 0),?)"
        override fun bind(statement: SQLiteStatement, entity: EventEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.event)
        }
    }

    /**
     * Runs as a writing transaction; clear below runs the same way.
     */
    override fun insert(event: EventEntity) = performBlocking(database, false, true) { insertAdapter.insert(it, event) }

    override fun getAll(): ArrayList<EventEntity> = performBlocking(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM events ORDER BY id")
        try {
            // Throws if the table lacks either column.
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val eventIndex = getColumnIndexOrThrow(stmt, "event")
            val result = ArrayList<EventEntity>()
            while (stmt.step()) result.add(EventEntity(stmt.getLong(idIndex), stmt.getText(eventIndex)))
            result
        } finally {
            stmt.close()
        }
    }

    override fun clear() = performBlocking(database, false, true) { it.execSQL("DELETE FROM events") }
}
