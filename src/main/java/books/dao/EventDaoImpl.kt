/*
 * Implements EventDao on a RoomDatabase by handing each operation to performSuspending, which runs
 * the given block on a database connection as a suspend call. The two writing operations run
 * inside a transaction; the read runs read-only without one.
 */
package books.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import entity.MetricsEventEntity

internal class EventDaoImpl(
    val database: RoomDatabase,
) : EventDao {
    val insertAdapter = object : EntityInsertAdapter<MetricsEventEntity>() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0. OR ABORT makes a constraint
        // conflict abort the statement with an error.
        override fun createQuery() =
            "INSERT OR ABORT INTO `events` (`id`,`event`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SQLiteStatement, entity: MetricsEventEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.jsonString)
        }
    }

    public override suspend fun insertEvent(event: MetricsEventEntity): Unit = performSuspending(
        db = database,
        isReadOnly = false,
        inTransaction = true,
        block = DeleteEventAction(this, event),
    )

    public override suspend fun observeEvents(): List<MetricsEventEntity> = performSuspending(
        db = database,
        isReadOnly = true,
        inTransaction = false,
        block = SelectAllEventsQuery(),
    )

    public override suspend fun clearEvents(): Unit = performSuspending(
        db = database,
        isReadOnly = false,
        inTransaction = true,
        block = DeleteAllEventsQuery(),
    )
}
