package app.database.delegate

import K2.w_2
import Q2.l_2
import U2.b_2
import java.util.LinkedHashMap
import ru.lorvolor.gdz.core.database.MetricsDatabase_Impl

/**
 * Schema version: 1; Identity hash: 6bf4a1aae3de4ddd204190b30fadf8f5
 */
internal class MetricsDatabaseOpenDelegate(
  private val database: MetricsDatabase_Impl,
) : w_2(1, "6bf4a1aae3de4ddd204190b30fadf8f5", "3b06fe200de0b194c4abcc709a28f619") {
  // Creates all tables and stores the identity hash in the master table.
  public override fun a(connection: b_2) {
    // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so ids only grow.
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL)")
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // The stored hash must equal the one given to the superclass. The single row keyed on 42 is
    // replaced rather than duplicated when this runs again.
    U2.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bf4a1aae3de4ddd204190b30fadf8f5')")
  }

  // Drops all tables.
  public override fun b(connection: b_2) {
    U2.a_2.a(connection, "DROP TABLE IF EXISTS `events`")
  }

  public override fun c(connection: b_2) {
  }

  // Hands the opened connection to the database.
  public override fun d(connection: b_2) {
    database.i(connection)
  }

  public override fun e(connection: b_2) {
  }

  public override fun f(connection: b_2) {
    Q2.a_2.a(connection)
  }

  // Compares the events table with the expected schema.
  public override fun g(connection: b_2): w_2.a_2 {
    val _columnsEvents: MutableMap<String, l_2.a_2> = LinkedHashMap()
    // id is passed 1 as the primary key column and true for NOT NULL, matching the CREATE
    // statement. Both must change together.
    _columnsEvents.put("id", l_2.a_2(1, "id", "INTEGER", null, true, 1))
    _columnsEvents.put("event", l_2.a_2(0, "event", "TEXT", null, true, 1))
    val _foreignKeysEvents: MutableSet<Nothing> = mutableSetOf()
    val _indicesEvents: MutableSet<Nothing> = mutableSetOf()
    val _infoEvents: l_2 = l_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
    val _existingEvents: l_2 = l_2.b_2.a(connection, "events")
    // Only the events table is compared. Any difference returns the failure with the expected and
    // found descriptions.
    if (!_infoEvents.equals(_existingEvents)) {
      return w_2.a_2(false, """
          |events(ru.lorvolor.gdz.core.database.entities.MetricsEventEntity).
          | Expected:
          |""".trimMargin() + _infoEvents + """
          |
          | Found:
          |""".trimMargin() + _existingEvents)
    }
    return w_2.a_2(true, null)
  }
}
