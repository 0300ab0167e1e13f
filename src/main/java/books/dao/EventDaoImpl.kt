package books.dao

import A0.InsertAdapter
import K2.AppDatabase
import Q2.CoroutineRoom.performSuspending
import U2.SQLiteStatement
import entity.MetricsEventEntity

internal class EventDaoImpl(
    val database: AppDatabase,
) : EventDao {
    /**
     * An id of 0 is bound as NULL, so the database assigns the id. A clash on an existing id
     * aborts the insert.
     */
    val insertAdapter = object : InsertAdapter<MetricsEventEntity>(5) {
        protected override val query: String
            get() = "INSERT OR ABORT INTO `events` (`id`,`event`) VALUES (nullif(?, 0),?)"

        protected override fun bind(statement: SQLiteStatement, entity: MetricsEventEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.jsonString)
        }
    }

    public override suspend fun insertEvent(event: MetricsEventEntity): Unit = performSuspending(
        db = database,
        isReadOnly = false,
        inTransaction = true,
        callable = DeleteEventAction(this, event),
    )

    /**
     * This is a read-only call outside a transaction. Each call returns a single list read at that
     * moment.
     */
    public override suspend fun observeEvents(): List<MetricsEventEntity> = performSuspending(
        db = database,
        isReadOnly = true,
        inTransaction = false,
        callable = SelectAllEventsQuery(),
    )

    /**
     * The delete runs in a write transaction, so it either removes every event or none.
     */
    public override suspend fun clearEvents(): Unit = performSuspending(
        db = database,
        isReadOnly = false,
        inTransaction = true,
        callable = DeleteAllEventsQuery(),
    )
}
