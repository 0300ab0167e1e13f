/*
 * Implements the event table's operations as functions run on an SQLite connection: one writes an
 * event through the DAO's insert adapter, one reads every row, and one deletes them all.
 */
package books.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.MetricsEventEntity

/** Stores one event through the DAO's insert adapter. */
internal class DeleteEventAction(
    private val dao: EventDaoImpl,
    private val event: MetricsEventEntity,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(conn: SQLiteConnection) = dao.insertAdapter.insert(conn, event)
}

/** Every stored event, oldest first. */
internal class SelectAllEventsQuery : Function1<SQLiteConnection, List<MetricsEventEntity>> {
    override fun invoke(conn: SQLiteConnection): List<MetricsEventEntity> {
        val stmt = conn.prepare("SELECT * FROM events ORDER BY id")
        // finally closes the prepared statement even when a column lookup or step throws.
        try {
            // Columns are found by name, so the read does not depend on the table's column order.
            val id = getColumnIndexOrThrow(stmt, "id")
            val event = getColumnIndexOrThrow(stmt, "event")
            return buildList { while (stmt.step()) add(MetricsEventEntity(stmt.getLong(id), stmt.getText(event))) }
        } finally {
            stmt.close()
        }
    }
}

internal class DeleteAllEventsQuery : Function1<SQLiteConnection, Unit> {
    override fun invoke(conn: SQLiteConnection) {
        val stmt = conn.prepare("DELETE FROM events")
        try {
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
