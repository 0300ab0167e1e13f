/*
 * Supplies the concrete GdzDb that Room needs. It builds each DAO lazily against this database,
 * lists the seven tables for invalidation tracking and for clearing, and hands Room an open
 * delegate. The delegate creates the tables in a new file and drops them for a destructive
 * rebuild. It also starts the invalidation tracker on open and checks every table's columns
 * against the entities. The table names, the CREATE statements, the validation maps and the
 * version and identity hash must all change together whenever an entity changes.
 */
package ru.lanvirio.data.db.room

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
import ru.lanvirio.data.dao.room.BookDao
import ru.lanvirio.data.dao.room.ClassDao
import ru.lanvirio.data.dao.room.SubjectDao
import ru.lanvirio.data.dao.room.BookmarkDao
import ru.lanvirio.data.dao.room.BookmarkTaskDao
import ru.lanvirio.data.dao.room.DownloadBookDao
import ru.lanvirio.data.dao.room.CoverDao
import ru.lanvirio.data.dao.room.BookDao_Impl
import ru.lanvirio.data.dao.room.ClassDao_Impl
import ru.lanvirio.data.dao.room.SubjectDao_Impl
import ru.lanvirio.data.dao.room.BookmarkDao_Impl
import ru.lanvirio.data.dao.room.DownloadBookDao_Impl
import ru.lanvirio.data.dao.room.CoverDao_Impl
import ru.lanvirio.cache.repository.room.BookmarkTaskDaoImpl

/**
 * The app's database as Room would generate it: each DAO is built on first use and kept.
 */
class GdzDb_Impl : GdzDb() {

    /**
     * Each DAO is created on the first call to its getter, and the same instance is returned
     * afterwards. Kotlin's lazy is synchronized by default, so concurrent first calls still build
     * only one instance.
     */
    private val getBookDaoProvider = lazy { BookDao_Impl(this) }
    private val getClassDaoProvider = lazy { ClassDao_Impl(this) }
    private val getSubjectDaoProvider = lazy { SubjectDao_Impl(this) }
    private val getBookmarkDaoProvider = lazy { BookmarkDao_Impl(this) }
    private val getBookmarkTaskDaoProvider = lazy { BookmarkTaskDaoImpl(this) }
    private val getDownloadsDaoProvider = lazy { DownloadBookDao_Impl(this) }
    private val getCoverDaoProvider = lazy { CoverDao_Impl(this) }

    /**
     * Room calls this when it opens the file; the delegate holds this database so that onOpen can
     * reach the invalidation tracker.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = GdzDbOpenDelegate(this)

    /**
     * No automatic migrations are declared, so getRequiredAutoMigrationSpecClasses is empty too.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * Every table is tracked, so observers of any of them are told of writes. The two empty maps
     * mean there are no shadow tables and no views. A table left out of this list would change
     * without its observers being told.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "books", "classes", "subjects", "bookmarks_table", "bookmarksTask", "downloads", "covers")

    /**
     * Deletes the rows of all seven tables and keeps their schema; this list must stay in step
     * with createAllTables.
     */
    override fun clearAllTables() = performClear(false, "books", "classes", "subjects", "bookmarks_table", "bookmarksTask", "downloads", "covers")

    /**
     * Empty, matching the absence of automatic migrations above.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Every DAO maps to an empty list because none of them needs a type converter.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(
        BookDao::class to emptyList(),
        ClassDao::class to emptyList(),
        SubjectDao::class to emptyList(),
        BookmarkDao::class to emptyList(),
        BookmarkTaskDao::class to emptyList(),
        DownloadBookDao::class to emptyList(),
        CoverDao::class to emptyList()
    )

    /**
     * Callers always receive the lazily built instance; no DAO is created until its getter runs.
     */
    override fun getBookDao(): BookDao = getBookDaoProvider.value
    override fun getClassDao(): ClassDao = getClassDaoProvider.value
    override fun getSubjectDao(): SubjectDao = getSubjectDaoProvider.value
    override fun getBookmarkDao(): BookmarkDao = getBookmarkDaoProvider.value
    override fun getBookmarkTaskDao(): BookmarkTaskDao = getBookmarkTaskDaoProvider.value
    override fun getDownloadsDao(): DownloadBookDao = getDownloadsDaoProvider.value
    override fun getCoverDao(): CoverDao = getCoverDaoProvider.value

    /** Lets the open delegate hand the opened connection to the invalidation tracker. */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}

/** Schema version: 4; identity hash: 37f87945f8e55840f46ff768ef5ff881. */
internal class GdzDbOpenDelegate(private val database: GdzDb_Impl) : RoomOpenDelegate(4, "37aa719b3ce43bdca1a46cc9097c20ff", "37aa719b3ce43bdca1a46cc9097c20ff") {
    /**
     * Runs when the file is new, and IF NOT EXISTS makes a rerun skip tables that already exist.
     * Column names, types and NOT NULL flags mirror the entity fields, and onValidateSchema
     * expects exactly these.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // The only NOT NULL columns are those for non-null Kotlin fields (id, isPaid, minClass,
        // maxClass); isPaid's Boolean is stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER NOT NULL, `country` TEXT, `subject_id` INTEGER, `title` TEXT, `header` TEXT, `breadcrumb` TEXT, `year` TEXT, `description` TEXT, `publisher` TEXT, `category` TEXT, `cover` TEXT, `tasks_view` TEXT, `url` TEXT, `updated_at` INTEGER, `price` TEXT, `classes` TEXT, `authors` TEXT, `authorsEn` TEXT, `parts` TEXT, `isPaid` INTEGER NOT NULL, `coverUrl` TEXT, `studyLevel` TEXT, `series` TEXT, `subtype` TEXT, `searchKeywords` TEXT, `minClass` INTEGER NOT NULL, `maxClass` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `classes` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))")
        // classes and subjects share this two-column shape; id is a plain primary key, so a
        // replace with the same id overwrites the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks_table` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted bookmarked tasks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmarksTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER, `title` TEXT, `titleShort` TEXT, `description` TEXT, `youtubeVideoId` TEXT, `url` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Holds one optional coverUrl for each id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `covers` (`id` INTEGER NOT NULL, `coverUrl` TEXT, PRIMARY KEY(`id`))")
        // Room's own table holds the schema's identity hash, and dropAllTables does not drop it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the same hash that is passed to the constructor. On a later open Room
        // compares the two and refuses a file whose hash differs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37aa719b3ce43bdca1a46cc9097c20ff')")
    }

    /**
     * Used when Room rebuilds the file destructively. It drops every entity table, and
     * createAllTables then runs again.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `books`")
        connection.execSQL("DROP TABLE IF EXISTS `classes`")
        connection.execSQL("DROP TABLE IF EXISTS `subjects`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmarks_table`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmarksTask`")
        connection.execSQL("DROP TABLE IF EXISTS `downloads`")
        connection.execSQL("DROP TABLE IF EXISTS `covers`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Starts invalidation tracking on the opened connection; without this step, observers of the
     * tables would never be told of changes.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Removes FTS sync triggers before a migration runs; this schema declares no FTS tables, so
     * none are found.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    // Compares every table with the expected schema; the first that differs is reported.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns for books. Each Column gives the name, the SQL type, the NOT NULL flag
        // and the primary-key position, which is 1 for id and 0 for every other column.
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
        _columnsBooks.put("authorsEn", TableInfo.Column("authorsEn", "TEXT", false, 0, null, 1))
        _columnsBooks.put("parts", TableInfo.Column("parts", "TEXT", false, 0, null, 1))
        // isPaid, minClass and maxClass are NOT NULL because their Kotlin types are non-null, and
        // a file whose columns lack that flag fails the check.
        _columnsBooks.put("isPaid", TableInfo.Column("isPaid", "INTEGER", true, 0, null, 1))
        _columnsBooks.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1))
        _columnsBooks.put("studyLevel", TableInfo.Column("studyLevel", "TEXT", false, 0, null, 1))
        _columnsBooks.put("series", TableInfo.Column("series", "TEXT", false, 0, null, 1))
        _columnsBooks.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, 1))
        _columnsBooks.put("searchKeywords", TableInfo.Column("searchKeywords", "TEXT", false, 0, null, 1))
        _columnsBooks.put("minClass", TableInfo.Column("minClass", "INTEGER", true, 0, null, 1))
        _columnsBooks.put("maxClass", TableInfo.Column("maxClass", "INTEGER", true, 0, null, 1))
        // The two empty sets mean the table is expected to have no foreign keys and no indices.
        val _infoBooks = TableInfo("books", _columnsBooks, mutableSetOf(), mutableSetOf())
        // Reads the table's actual columns, keys and indices from the open file.
        val _existingBooks = TableInfo.read(connection, "books")
        // The comparison covers the table name, each column's type, null flag and key position,
        // and the foreign keys.
        if (_infoBooks != _existingBooks) {
            // Returning false makes the open fail with this text, which names the table and its
            // entity and prints both descriptions. For example, a books table that lacks
            // searchKeywords shows that column under Expected only.
            return RoomOpenDelegate.ValidationResult(false, "books(ru.lanvirio.data.db.room.BookRoom).\n Expected:\n" + _infoBooks + "\n Found:\n" + _existingBooks)
        }
        val _columnsClasses: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsClasses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsClasses.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        val _infoClasses = TableInfo("classes", _columnsClasses, mutableSetOf(), mutableSetOf())
        val _existingClasses = TableInfo.read(connection, "classes")
        if (_infoClasses != _existingClasses) {
            return RoomOpenDelegate.ValidationResult(false, "classes(ru.lanvirio.data.db.room.ClassRoom).\n Expected:\n" + _infoClasses + "\n Found:\n" + _existingClasses)
        }
        // subjects is checked only after books and classes have matched, because each mismatch
        // returns at once.
        val _columnsSubjects: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSubjects.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSubjects.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        val _infoSubjects = TableInfo("subjects", _columnsSubjects, mutableSetOf(), mutableSetOf())
        val _existingSubjects = TableInfo.read(connection, "subjects")
        if (_infoSubjects != _existingSubjects) {
            return RoomOpenDelegate.ValidationResult(false, "subjects(ru.lanvirio.data.db.room.SubjectRoom).\n Expected:\n" + _infoSubjects + "\n Found:\n" + _existingSubjects)
        }
        val _columnsBookmarksTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBookmarksTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _infoBookmarksTable = TableInfo("bookmarks_table", _columnsBookmarksTable, mutableSetOf(), mutableSetOf())
        val _existingBookmarksTable = TableInfo.read(connection, "bookmarks_table")
        if (_infoBookmarksTable != _existingBookmarksTable) {
            return RoomOpenDelegate.ValidationResult(false, "bookmarks_table(ru.lanvirio.data.db.room.BookmarkRoom).\n Expected:\n" + _infoBookmarksTable + "\n Found:\n" + _existingBookmarksTable)
        }
        val _columnsBookmarksTask: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The autoincrement id is still recorded as INTEGER, NOT NULL, key position 1, the same as
        // a plain key.
        _columnsBookmarksTask.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBookmarksTask.put("bookId", TableInfo.Column("bookId", "INTEGER", false, 0, null, 1))
        _columnsBookmarksTask.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsBookmarksTask.put("titleShort", TableInfo.Column("titleShort", "TEXT", false, 0, null, 1))
        _columnsBookmarksTask.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsBookmarksTask.put("youtubeVideoId", TableInfo.Column("youtubeVideoId", "TEXT", false, 0, null, 1))
        _columnsBookmarksTask.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        val _infoBookmarksTask = TableInfo("bookmarksTask", _columnsBookmarksTask, mutableSetOf(), mutableSetOf())
        val _existingBookmarksTask = TableInfo.read(connection, "bookmarksTask")
        if (_infoBookmarksTask != _existingBookmarksTask) {
            return RoomOpenDelegate.ValidationResult(false, "bookmarksTask(ru.lanvirio.data.db.room.BookmarkTaskRoom).\n Expected:\n" + _infoBookmarksTask + "\n Found:\n" + _existingBookmarksTask)
        }
        val _columnsDownloads: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDownloads.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // saved is a NOT NULL INTEGER, and DownloadBookDao_Impl writes it as 1 or 0.
        _columnsDownloads.put("saved", TableInfo.Column("saved", "INTEGER", true, 0, null, 1))
        val _infoDownloads = TableInfo("downloads", _columnsDownloads, mutableSetOf(), mutableSetOf())
        val _existingDownloads = TableInfo.read(connection, "downloads")
        if (_infoDownloads != _existingDownloads) {
            return RoomOpenDelegate.ValidationResult(false, "downloads(ru.lanvirio.data.db.DownloadBook).\n Expected:\n" + _infoDownloads + "\n Found:\n" + _existingDownloads)
        }
        val _columnsCovers: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCovers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCovers.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1))
        val _infoCovers = TableInfo("covers", _columnsCovers, mutableSetOf(), mutableSetOf())
        val _existingCovers = TableInfo.read(connection, "covers")
        if (_infoCovers != _existingCovers) {
            return RoomOpenDelegate.ValidationResult(false, "covers(ru.lanvirio.data.db.BookCover).\n Expected:\n" + _infoCovers + "\n Found:\n" + _existingCovers)
        }
        // Reached only when all seven tables match their entities.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
