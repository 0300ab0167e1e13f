/*
 * Wires the events database into Room by hand. It supplies the open delegate that creates and
 * checks the schema, an invalidation tracker over the events table, and a DAO made once on first
 * use. Room calls the delegate while opening the file: create for a new file, pre- and
 * post-migrate around migrations, validate to check the table's shape, and open once the file is
 * ready.
 */
package ru.lanvirio.metrics.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.LinkedHashMap
import kotlin.reflect.KClass

/**
 * The events database as Room would generate it.
 */
class MetricsDB_Impl : MetricsDB() {

    /**
     * Built on the first metricsDao call and reused after, so every caller shares one
     * EventStore_Impl.
     */
    private val metricsDaoProvider = lazy { EventStore_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = MetricsDBOpenDelegate(this)

    /**
     * Empty because no auto-migrations are declared.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * Tracks only the events table, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "events")

    override fun clearAllTables() = performClear(false, "events")

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * The DAO needs no type converters, since both columns are plain SQLite types.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(
        EventStore::class to emptyList()
    )

    override fun metricsDao(): MetricsDao = metricsDaoProvider.value

    /** Lets the open delegate hand the opened connection to the invalidation tracker. */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}

/** Schema version: 1; identity hash: 3b47e3683adf1eaa14f0e8862f897f35. */
internal class MetricsDBOpenDelegate(private val database: MetricsDB_Impl) : RoomOpenDelegate(1, "3b06fe200de0b194c4abcc709a28f619", "3b06fe200de0b194c4abcc709a28f619") {
    override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT keeps ids from being reused after DELETE FROM events, so getAll's id order
        // stays insertion order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps the schema's identity hash in row 42 of room_master_table and compares it on
        // later opens, to tell whether the file matches this schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b06fe200de0b194c4abcc709a28f619')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only events is dropped. room_master_table stays, and its row is overwritten by the
        // INSERT OR REPLACE in createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `events`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // A standard step before migrations. The events table has no full-text index, so it has no
        // such triggers.
        dropFtsSyncTriggers(connection)
    }

    // Compares every table with the expected schema; the first that differs is reported.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsEvents: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Expected shape: id is INTEGER, not null and the first primary-key column; event is TEXT,
        // not null and outside the key. There are no foreign keys or indices.
        _columnsEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null, 1))
        val _infoEvents = TableInfo("events", _columnsEvents, mutableSetOf(), mutableSetOf())
        val _existingEvents = TableInfo.read(connection, "events")
        if (_infoEvents != _existingEvents) {
            // On a mismatch, Room refuses to open the file and reports this message, which shows
            // the expected and found shapes side by side.
            return RoomOpenDelegate.ValidationResult(false, "events(ru.lanvirio.metrics.room.EventEntity).\n Expected:\n" + _infoEvents + "\n Found:\n" + _existingEvents)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
