/*
 * Describes for Room a one-table schema at version 1 that holds text events under increasing
 * numeric ids. createAllTables builds the table and records the identity hash. onValidateSchema
 * checks the events table's columns in an existing file. onOpen passes the ready connection to the
 * database object, and onPreMigrate clears full-text-search sync triggers before migrations.
 */
package app.database.delegate

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.LinkedHashMap
import ru.lorvolor.gdz.core.database.MetricsDatabase_Impl

/**
 * Schema version: 1; Identity hash: 6bf4a1aae3de4ddd204190b30fadf8f5
 */
internal class MetricsDatabaseOpenDelegate(
  private val database: MetricsDatabase_Impl,
) : RoomOpenDelegate(1, "6bf4a1aae3de4ddd204190b30fadf8f5", "3bd79f04d8ebffe3ef0d804a9c611faf") {
  // Creates all tables and stores the identity hash in the master table.
  public override fun createAllTables(connection: SQLiteConnection) {
    // AUTOINCREMENT makes SQLite hand out ever-larger ids and never reuse the id of a deleted
    // highest row. Inserts therefore leave id to the database and supply only event.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // A fixed id with INSERT OR REPLACE keeps one hash row even if this runs again.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bf4a1aae3de4ddd204190b30fadf8f5')")
  }

  // Drops all tables.
  public override fun dropAllTables(connection: SQLiteConnection) {
    // Only events is dropped; the hash table stays.
    connection.execSQL("DROP TABLE IF EXISTS `events`")
  }

  public override fun onCreate(connection: SQLiteConnection) {
  }

  // Hands the opened connection to the database.
  public override fun onOpen(connection: SQLiteConnection) {
    database.initInvalidationTracker(connection)
  }

  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  // Compares the events table with the expected schema.
  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    val _columnsEvents: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    // Nothing passed here describes AUTOINCREMENT, so this check compares the key's type,
    // nullability and position but not that keyword.
    _columnsEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null, 1))
    val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesEvents: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
    val _existingEvents: TableInfo = TableInfo.read(connection, "events")
    // events is the only table, so a mismatch here is the only way validation can fail.
    if (!_infoEvents.equals(_existingEvents)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |events(ru.lorvolor.gdz.core.database.entities.MetricsEventEntity).
          | Expected:
          |""".trimMargin() + _infoEvents + """
          |
          | Found:
          |""".trimMargin() + _existingEvents)
    }
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
