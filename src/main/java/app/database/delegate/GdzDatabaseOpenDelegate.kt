package app.database.delegate

import K2.w_2
import Q2.l_2
import U2.b_2
import java.util.LinkedHashMap
import ru.lorvolor.gdz.core.database.GdzDatabase_Impl

/**
 * Schema version: 9; Identity hash: 227c559a86b8143da8b6513d14e8dda4
 */
internal class GdzDatabaseOpenDelegate(
  private val database: GdzDatabase_Impl,
) : w_2(9, "227c559a86b8143da8b6513d14e8dda4", "fc3213cc600fe279643a05951d67dea0") {
  // Creates all tables and stores the identity hash in the master table.
  public override fun a(connection: b_2) {
    // IF NOT EXISTS lets this run against a file that already holds some tables without failing.
    // Any column change here must also be made in the expected column map in g, or the check there
    // will report a mismatch.
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER NOT NULL, `country` TEXT, `subject_id` INTEGER, `title` TEXT, `header` TEXT, `breadcrumb` TEXT, `year` TEXT, `description` TEXT, `publisher` TEXT, `category` TEXT, `cover` TEXT, `tasks_view` TEXT, `url` TEXT, `updated_at` INTEGER, `price` TEXT, `classes` TEXT, `authors` TEXT, `authors_en` TEXT, `parts` TEXT, `is_paid` INTEGER NOT NULL, `cover_url` TEXT, `study_level` TEXT, `series` TEXT, `subtype` TEXT, `search_keywords` TEXT NOT NULL, `min_class` INTEGER NOT NULL, `max_class` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `is_favourites` INTEGER NOT NULL, `upload_state` TEXT NOT NULL, PRIMARY KEY(`id`))")
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `subjects` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `classes` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // task_path alone is the key, so the same path cannot be stored twice even under different
    // book_id values.
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `favourites_tasks` (`task_path` TEXT NOT NULL, `book_id` INTEGER NOT NULL, PRIMARY KEY(`task_path`))")
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `favourites_books` (`book_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`))")
    U2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keyed on id 42 keeps one master row, so running creation again overwrites
    // the stored hash instead of adding a second row or failing on the key. The hash written here
    // must match the one passed to the superclass.
    U2.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '227c559a86b8143da8b6513d14e8dda4')")
  }

  // Drops all tables.
  public override fun b(connection: b_2) {
    // Only the five app tables are dropped. room_master_table is left in place, and a later run of
    // a rewrites its row.
    U2.a_2.a(connection, "DROP TABLE IF EXISTS `books`")
    U2.a_2.a(connection, "DROP TABLE IF EXISTS `subjects`")
    U2.a_2.a(connection, "DROP TABLE IF EXISTS `classes`")
    U2.a_2.a(connection, "DROP TABLE IF EXISTS `favourites_tasks`")
    U2.a_2.a(connection, "DROP TABLE IF EXISTS `favourites_books`")
  }

  public override fun c(connection: b_2) {
  }

  // Hands the opened connection to the database.
  public override fun d(connection: b_2) {
    // This is the only step on this path that passes the connection to the owning database.
    database.i(connection)
  }

  public override fun e(connection: b_2) {
  }

  public override fun f(connection: b_2) {
    Q2.a_2.a(connection)
  }

  // Compares every table with the expected schema.
  public override fun g(connection: b_2): w_2.a_2 {
    // The first argument mirrors the PRIMARY KEY column in the CREATE statement (1 for id, 0
    // otherwise). The true/false argument mirrors NOT NULL. For example, is_paid is NOT NULL and
    // is passed true, while country is nullable and is passed false.
    val _columnsBooks: MutableMap<String, l_2.a_2> = LinkedHashMap()
    _columnsBooks.put("id", l_2.a_2(1, "id", "INTEGER", null, true, 1))
    _columnsBooks.put("country", l_2.a_2(0, "country", "TEXT", null, false, 1))
    _columnsBooks.put("subject_id", l_2.a_2(0, "subject_id", "INTEGER", null, false, 1))
    _columnsBooks.put("title", l_2.a_2(0, "title", "TEXT", null, false, 1))
    _columnsBooks.put("header", l_2.a_2(0, "header", "TEXT", null, false, 1))
    _columnsBooks.put("breadcrumb", l_2.a_2(0, "breadcrumb", "TEXT", null, false, 1))
    _columnsBooks.put("year", l_2.a_2(0, "year", "TEXT", null, false, 1))
    _columnsBooks.put("description", l_2.a_2(0, "description", "TEXT", null, false, 1))
    _columnsBooks.put("publisher", l_2.a_2(0, "publisher", "TEXT", null, false, 1))
    _columnsBooks.put("category", l_2.a_2(0, "category", "TEXT", null, false, 1))
    _columnsBooks.put("cover", l_2.a_2(0, "cover", "TEXT", null, false, 1))
    _columnsBooks.put("tasks_view", l_2.a_2(0, "tasks_view", "TEXT", null, false, 1))
    _columnsBooks.put("url", l_2.a_2(0, "url", "TEXT", null, false, 1))
    _columnsBooks.put("updated_at", l_2.a_2(0, "updated_at", "INTEGER", null, false, 1))
    _columnsBooks.put("price", l_2.a_2(0, "price", "TEXT", null, false, 1))
    _columnsBooks.put("classes", l_2.a_2(0, "classes", "TEXT", null, false, 1))
    _columnsBooks.put("authors", l_2.a_2(0, "authors", "TEXT", null, false, 1))
    _columnsBooks.put("authors_en", l_2.a_2(0, "authors_en", "TEXT", null, false, 1))
    _columnsBooks.put("parts", l_2.a_2(0, "parts", "TEXT", null, false, 1))
    _columnsBooks.put("is_paid", l_2.a_2(0, "is_paid", "INTEGER", null, true, 1))
    _columnsBooks.put("cover_url", l_2.a_2(0, "cover_url", "TEXT", null, false, 1))
    _columnsBooks.put("study_level", l_2.a_2(0, "study_level", "TEXT", null, false, 1))
    _columnsBooks.put("series", l_2.a_2(0, "series", "TEXT", null, false, 1))
    _columnsBooks.put("subtype", l_2.a_2(0, "subtype", "TEXT", null, false, 1))
    // search_keywords, min_class, max_class, priority, is_favourites and upload_state are NOT NULL
    // without defaults. Every inserted books row must therefore supply them.
    _columnsBooks.put("search_keywords", l_2.a_2(0, "search_keywords", "TEXT", null, true, 1))
    _columnsBooks.put("min_class", l_2.a_2(0, "min_class", "INTEGER", null, true, 1))
    _columnsBooks.put("max_class", l_2.a_2(0, "max_class", "INTEGER", null, true, 1))
    _columnsBooks.put("priority", l_2.a_2(0, "priority", "INTEGER", null, true, 1))
    _columnsBooks.put("is_favourites", l_2.a_2(0, "is_favourites", "INTEGER", null, true, 1))
    _columnsBooks.put("upload_state", l_2.a_2(0, "upload_state", "TEXT", null, true, 1))
    // Both sets are empty because no table here declares foreign keys or indices. Adding either to
    // a CREATE statement requires listing it here too.
    val _foreignKeysBooks: MutableSet<Nothing> = mutableSetOf()
    val _indicesBooks: MutableSet<Nothing> = mutableSetOf()
    val _infoBooks: l_2 = l_2("books", _columnsBooks, _foreignKeysBooks, _indicesBooks)
    val _existingBooks: l_2 = l_2.b_2.a(connection, "books")
    // The check returns on the first table that differs, so tables after it are not compared and
    // only that one mismatch is reported.
    if (!_infoBooks.equals(_existingBooks)) {
      // The message puts the expected description before the one read from the connection, each
      // under its own label, so the two can be compared line by line.
      return w_2.a_2(false, """
          |books(ru.lorvolor.gdz.core.database.entities.BooksEntity).
          | Expected:
          |""".trimMargin() + _infoBooks + """
          |
          | Found:
          |""".trimMargin() + _existingBooks)
    }
    val _columnsSubjects: MutableMap<String, l_2.a_2> = LinkedHashMap()
    _columnsSubjects.put("id", l_2.a_2(1, "id", "INTEGER", null, true, 1))
    _columnsSubjects.put("title", l_2.a_2(0, "title", "TEXT", null, true, 1))
    val _foreignKeysSubjects: MutableSet<Nothing> = mutableSetOf()
    val _indicesSubjects: MutableSet<Nothing> = mutableSetOf()
    val _infoSubjects: l_2 = l_2("subjects", _columnsSubjects, _foreignKeysSubjects, _indicesSubjects)
    val _existingSubjects: l_2 = l_2.b_2.a(connection, "subjects")
    if (!_infoSubjects.equals(_existingSubjects)) {
      return w_2.a_2(false, """
          |subjects(ru.lorvolor.gdz.core.database.entities.SubjectEntity).
          | Expected:
          |""".trimMargin() + _infoSubjects + """
          |
          | Found:
          |""".trimMargin() + _existingSubjects)
    }
    val _columnsClasses: MutableMap<String, l_2.a_2> = LinkedHashMap()
    _columnsClasses.put("id", l_2.a_2(1, "id", "INTEGER", null, true, 1))
    _columnsClasses.put("title", l_2.a_2(0, "title", "TEXT", null, true, 1))
    val _foreignKeysClasses: MutableSet<Nothing> = mutableSetOf()
    val _indicesClasses: MutableSet<Nothing> = mutableSetOf()
    val _infoClasses: l_2 = l_2("classes", _columnsClasses, _foreignKeysClasses, _indicesClasses)
    val _existingClasses: l_2 = l_2.b_2.a(connection, "classes")
    if (!_infoClasses.equals(_existingClasses)) {
      return w_2.a_2(false, """
          |classes(ru.lorvolor.gdz.core.database.entities.ClassesEntity).
          | Expected:
          |""".trimMargin() + _infoClasses + """
          |
          | Found:
          |""".trimMargin() + _existingClasses)
    }
    val _columnsFavouritesTasks: MutableMap<String, l_2.a_2> = LinkedHashMap()
    _columnsFavouritesTasks.put("task_path", l_2.a_2(1, "task_path", "TEXT", null, true, 1))
    _columnsFavouritesTasks.put("book_id", l_2.a_2(0, "book_id", "INTEGER", null, true, 1))
    val _foreignKeysFavouritesTasks: MutableSet<Nothing> = mutableSetOf()
    val _indicesFavouritesTasks: MutableSet<Nothing> = mutableSetOf()
    val _infoFavouritesTasks: l_2 = l_2("favourites_tasks", _columnsFavouritesTasks, _foreignKeysFavouritesTasks, _indicesFavouritesTasks)
    val _existingFavouritesTasks: l_2 = l_2.b_2.a(connection, "favourites_tasks")
    if (!_infoFavouritesTasks.equals(_existingFavouritesTasks)) {
      return w_2.a_2(false, """
          |favourites_tasks(ru.lorvolor.gdz.core.database.entities.TaskEntity).
          | Expected:
          |""".trimMargin() + _infoFavouritesTasks + """
          |
          | Found:
          |""".trimMargin() + _existingFavouritesTasks)
    }
    val _columnsFavouritesBooks: MutableMap<String, l_2.a_2> = LinkedHashMap()
    _columnsFavouritesBooks.put("book_id", l_2.a_2(1, "book_id", "INTEGER", null, true, 1))
    val _foreignKeysFavouritesBooks: MutableSet<Nothing> = mutableSetOf()
    val _indicesFavouritesBooks: MutableSet<Nothing> = mutableSetOf()
    val _infoFavouritesBooks: l_2 = l_2("favourites_books", _columnsFavouritesBooks, _foreignKeysFavouritesBooks, _indicesFavouritesBooks)
    val _existingFavouritesBooks: l_2 = l_2.b_2.a(connection, "favourites_books")
    if (!_infoFavouritesBooks.equals(_existingFavouritesBooks)) {
      return w_2.a_2(false, """
          |favourites_books(ru.lorvolor.gdz.core.database.entities.FavouritesEntity).
          | Expected:
          |""".trimMargin() + _infoFavouritesBooks + """
          |
          | Found:
          |""".trimMargin() + _existingFavouritesBooks)
    }
    // A success result carries no message.
    return w_2.a_2(true, null)
  }
}
