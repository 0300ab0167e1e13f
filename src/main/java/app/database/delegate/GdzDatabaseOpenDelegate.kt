/*
 * Defines for Room a five-table schema at version 9, paired with an identity hash. createAllTables
 * builds the tables for a new file and records the hash. dropAllTables removes the five entity
 * tables. onValidateSchema compares the tables in an existing file against a hand-built
 * description. onOpen hands the ready connection to the database object, and onPreMigrate clears
 * full-text-search sync triggers before migrations run. Any change to a CREATE statement has to be
 * matched in onValidateSchema, because the two describe the same tables independently.
 */
package app.database.delegate

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.LinkedHashMap
import ru.lorvolor.gdz.core.database.GdzDatabase_Impl

/**
 * Schema version: 9; Identity hash: 227c559a86b8143da8b6513d14e8dda4
 */
internal class GdzDatabaseOpenDelegate(
  private val database: GdzDatabase_Impl,
) : RoomOpenDelegate(9, "227c559a86b8143da8b6513d14e8dda4", "fcf5558ddf3201fafcf148a683cdf0f1") {
  // Creates all tables and stores the identity hash in the master table.
  public override fun createAllTables(connection: SQLiteConnection) {
    // Only id is the primary key. Besides id, the NOT NULL columns are is_paid, search_keywords,
    // min_class, max_class, priority, is_favourites and upload_state, and every other column
    // accepts null. None of the statements here declares a DEFAULT, so inserts must supply every
    // NOT NULL value.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER NOT NULL, `country` TEXT, `subject_id` INTEGER, `title` TEXT, `header` TEXT, `breadcrumb` TEXT, `year` TEXT, `description` TEXT, `publisher` TEXT, `category` TEXT, `cover` TEXT, `tasks_view` TEXT, `url` TEXT, `updated_at` INTEGER, `price` TEXT, `classes` TEXT, `authors` TEXT, `authors_en` TEXT, `parts` TEXT, `is_paid` INTEGER NOT NULL, `cover_url` TEXT, `study_level` TEXT, `series` TEXT, `subtype` TEXT, `search_keywords` TEXT NOT NULL, `min_class` INTEGER NOT NULL, `max_class` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `is_favourites` INTEGER NOT NULL, `upload_state` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // subjects and classes have the same shape: an integer key and a required title.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `classes` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // The key is the text task_path, so the same path can be saved only once. No foreign key is
    // declared, so nothing at the database level ties book_id to a row in books.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `favourites_tasks` (`task_path` TEXT NOT NULL, `book_id` INTEGER NOT NULL, PRIMARY KEY(`task_path`))")
    // The table's single column is its primary key, so each book id appears at most once.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `favourites_books` (`book_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`))")
    // IF NOT EXISTS together with INSERT OR REPLACE on a fixed id means a repeat run replaces the
    // hash row rather than adding a second one.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '227c559a86b8143da8b6513d14e8dda4')")
  }

  // Drops all tables.
  public override fun dropAllTables(connection: SQLiteConnection) {
    // The five entity tables are dropped, but room_master_table is not. None of the tables
    // declares foreign keys, so the drop order has no effect.
    connection.execSQL("DROP TABLE IF EXISTS `books`")
    connection.execSQL("DROP TABLE IF EXISTS `subjects`")
    connection.execSQL("DROP TABLE IF EXISTS `classes`")
    connection.execSQL("DROP TABLE IF EXISTS `favourites_tasks`")
    connection.execSQL("DROP TABLE IF EXISTS `favourites_books`")
  }

  /**
   * Nothing further is set up after the tables are created: no seed rows and no triggers.
   */
  public override fun onCreate(connection: SQLiteConnection) {
  }

  // Hands the opened connection to the database.
  public override fun onOpen(connection: SQLiteConnection) {
    // This call is the only work done on each open, and by then creation or migration has already
    // finished.
    database.initInvalidationTracker(connection)
  }

  /**
   * No follow-up steps run after migrations.
   */
  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    // Runs before migration steps alter tables. None of the five tables here is a full-text-search
    // table.
    dropFtsSyncTriggers(connection)
  }

  // Compares every table with the expected schema.
  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // The first argument fourth argument mirrors the PRIMARY KEY column in the CREATE statement (1 for id, 0
    // otherwise). The true/false argument mirrors NOT NULL. For example, is_paid is NOT NULL and
    // is passed true, while country is nullable and is passed false.
    val _columnsBooks: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsBooks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsBooks.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
    _columnsBooks.put("subject_id", TableInfo.Column("subject_id", "INTEGER", false, 0, null, 1))
    _columnsBooks.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsBooks.put("header", TableInfo.Column("header", "TEXT", false, 0, null, 1))
    _columnsBooks.put("breadcrumb", TableInfo.Column("breadcrumb", "TEXT", false, 0, null, 1))
    _columnsBooks.put("year", TableInfo.Column("year", "TEXT", false, 0, null, 1))
    _columnsBooks.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
    _columnsBooks.put("publisher", TableInfo.Column("publisher", "TEXT", false, 0, null, 1))
    _columnsBooks.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
    _columnsBooks.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, 1))
    _columnsBooks.put("tasks_view", TableInfo.Column("tasks_view", "TEXT", false, 0, null, 1))
    _columnsBooks.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
    _columnsBooks.put("updated_at", TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1))
    _columnsBooks.put("price", TableInfo.Column("price", "TEXT", false, 0, null, 1))
    _columnsBooks.put("classes", TableInfo.Column("classes", "TEXT", false, 0, null, 1))
    _columnsBooks.put("authors", TableInfo.Column("authors", "TEXT", false, 0, null, 1))
    _columnsBooks.put("authors_en", TableInfo.Column("authors_en", "TEXT", false, 0, null, 1))
    _columnsBooks.put("parts", TableInfo.Column("parts", "TEXT", false, 0, null, 1))
    _columnsBooks.put("is_paid", TableInfo.Column("is_paid", "INTEGER", true, 0, null, 1))
    _columnsBooks.put("cover_url", TableInfo.Column("cover_url", "TEXT", false, 0, null, 1))
    _columnsBooks.put("study_level", TableInfo.Column("study_level", "TEXT", false, 0, null, 1))
    _columnsBooks.put("series", TableInfo.Column("series", "TEXT", false, 0, null, 1))
    _columnsBooks.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, 1))
    _columnsBooks.put("search_keywords", TableInfo.Column("search_keywords", "TEXT", true, 0, null, 1))
    _columnsBooks.put("min_class", TableInfo.Column("min_class", "INTEGER", true, 0, null, 1))
    _columnsBooks.put("max_class", TableInfo.Column("max_class", "INTEGER", true, 0, null, 1))
    _columnsBooks.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
    _columnsBooks.put("is_favourites", TableInfo.Column("is_favourites", "INTEGER", true, 0, null, 1))
    _columnsBooks.put("upload_state", TableInfo.Column("upload_state", "TEXT", true, 0, null, 1))
    // Both sets are empty, so the expected table has no foreign keys or indexes. A file whose
    // books table gained either would fail the comparison below.
    val _foreignKeysBooks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBooks: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBooks: TableInfo = TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks)
    // Reads the table's actual structure from the open file, which is the side that gets compared
    // against the expected description.
    val _existingBooks: TableInfo = TableInfo.read(connection, "books")
    // The first mismatching table ends validation, so later tables are not examined. The message
    // joins the table name and entity class with the expected and found descriptions, one after
    // the other.
    if (!_infoBooks.equals(_existingBooks)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |books(ru.lorvolor.gdz.core.database.entities.BooksEntity).
          | Expected:
          |""".trimMargin() + _infoBooks + """
          |
          | Found:
          |""".trimMargin() + _existingBooks)
    }
    // subjects is expected to have the same two-column layout as classes, differing only in the
    // table name.
    val _columnsSubjects: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsSubjects.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsSubjects.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    val _foreignKeysSubjects: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSubjects: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSubjects: TableInfo = TableInfo("subjects", _columnsSubjects, _foreignKeysSubjects, _indicesSubjects)
    val _existingSubjects: TableInfo = TableInfo.read(connection, "subjects")
    if (!_infoSubjects.equals(_existingSubjects)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |subjects(ru.lorvolor.gdz.core.database.entities.SubjectEntity).
          | Expected:
          |""".trimMargin() + _infoSubjects + """
          |
          | Found:
          |""".trimMargin() + _existingSubjects)
    }
    val _columnsClasses: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsClasses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsClasses.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    val _foreignKeysClasses: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesClasses: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoClasses: TableInfo = TableInfo("classes", _columnsClasses, _foreignKeysClasses, _indicesClasses)
    val _existingClasses: TableInfo = TableInfo.read(connection, "classes")
    if (!_infoClasses.equals(_existingClasses)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |classes(ru.lorvolor.gdz.core.database.entities.ClassesEntity).
          | Expected:
          |""".trimMargin() + _infoClasses + """
          |
          | Found:
          |""".trimMargin() + _existingClasses)
    }
    val _columnsFavouritesTasks: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    // Here the key is the text column, so task_path gets primary-key position 1 and book_id gets
    // 0, unlike the other tables, where id holds position 1.
    _columnsFavouritesTasks.put("task_path", TableInfo.Column("task_path", "TEXT", true, 1, null, 1))
    _columnsFavouritesTasks.put("book_id", TableInfo.Column("book_id", "INTEGER", true, 0, null, 1))
    val _foreignKeysFavouritesTasks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFavouritesTasks: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFavouritesTasks: TableInfo = TableInfo("favourites_tasks", _columnsFavouritesTasks, _foreignKeysFavouritesTasks, _indicesFavouritesTasks)
    val _existingFavouritesTasks: TableInfo = TableInfo.read(connection, "favourites_tasks")
    if (!_infoFavouritesTasks.equals(_existingFavouritesTasks)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |favourites_tasks(ru.lorvolor.gdz.core.database.entities.TaskEntity).
          | Expected:
          |""".trimMargin() + _infoFavouritesTasks + """
          |
          | Found:
          |""".trimMargin() + _existingFavouritesTasks)
    }
    val _columnsFavouritesBooks: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    // This single column is both the whole table and its key, so it is marked NOT NULL with
    // position 1.
    _columnsFavouritesBooks.put("book_id", TableInfo.Column("book_id", "INTEGER", true, 1, null, 1))
    val _foreignKeysFavouritesBooks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFavouritesBooks: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFavouritesBooks: TableInfo = TableInfo("favourites_books", _columnsFavouritesBooks, _foreignKeysFavouritesBooks, _indicesFavouritesBooks)
    val _existingFavouritesBooks: TableInfo = TableInfo.read(connection, "favourites_books")
    if (!_infoFavouritesBooks.equals(_existingFavouritesBooks)) {
      return RoomOpenDelegate.ValidationResult(false, """
          |favourites_books(ru.lorvolor.gdz.core.database.entities.FavouritesEntity).
          | Expected:
          |""".trimMargin() + _infoFavouritesBooks + """
          |
          | Found:
          |""".trimMargin() + _existingFavouritesBooks)
    }
    // Reached only after all five tables compared equal. No message is needed on success.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
