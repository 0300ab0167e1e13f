/*
 * Supplies the concrete TopicsCacheDb: one lazily built DAO, invalidation tracking and clearing
 * for the topics and tasks tables, and an open delegate that creates, drops and validates those
 * two tables. The getter returns a CacheDao_Impl, the class behind the TopicDao alias. As in the
 * main database, the CREATE statements, the validation maps and the version 1 identity hash must
 * change together.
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
import ru.lanvirio.cache.repository.room.CacheDao_Impl
import ru.lanvirio.data.dao.room.TopicDao

/**
 * The in-memory contents cache as Room would generate it.
 */
class TopicsCacheDb_Impl : TopicsCacheDb() {

    /**
     * Created on the first getTopicDao call and kept afterwards; lazy's default synchronization
     * makes concurrent first calls share one instance.
     */
    private val getTopicDaoProvider = lazy { CacheDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = TopicsCacheDbOpenDelegate(this)

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * Both tables are tracked, so observers of either one hear of writes. There are no shadow
     * tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "topics", "tasks")

    /**
     * Empties both tables while keeping their schema.
     */
    override fun clearAllTables() = performClear(false, "topics", "tasks")

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * The single DAO needs no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(
        TopicDao::class to emptyList()
    )

    override fun getTopicDao(): TopicDao = getTopicDaoProvider.value

    /** Lets the open delegate hand the opened connection to the invalidation tracker. */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}

/** Schema version: 1; identity hash: 608424c1da62c91fd7bec7c6cdd73ead. */
internal class TopicsCacheDbOpenDelegate(private val database: TopicsCacheDb_Impl) : RoomOpenDelegate(1, "60f4d17de970a3f188c7641960cd7ced", "60f4d17de970a3f188c7641960cd7ced") {
    /**
     * Both tables use AUTOINCREMENT keys. topics.bookId and tasks.topicId are NOT NULL because the
     * entity fields are non-null Ints. No foreign key links the two tables, so deleting a topic
     * leaves its tasks in place.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `topics` TEXT, `tasks` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topicId` INTEGER NOT NULL, `title` TEXT, `titleShort` TEXT, `description` TEXT, `youtubeVideoId` TEXT, `url` TEXT)")
        // The identity hash row must match the constructor's hash, or Room refuses the database on
        // the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60f4d17de970a3f188c7641960cd7ced')")
    }

    /**
     * Drops the two cache tables for a destructive rebuild; room_master_table stays.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `topics`")
        connection.execSQL("DROP TABLE IF EXISTS `tasks`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Connects the invalidation tracker to the opened connection so that observers are notified of
     * changes.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * No FTS tables are declared here, so no triggers are found to drop.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    // Compares every table with the expected schema; the first that differs is reported.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTopics: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTopics.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // In topics, bookId is the only NOT NULL column besides the key, and a file where it
        // allowed NULL would fail the check.
        _columnsTopics.put("bookId", TableInfo.Column("bookId", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsTopics.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsTopics.put("topics", TableInfo.Column("topics", "TEXT", false, 0, null, 1))
        _columnsTopics.put("tasks", TableInfo.Column("tasks", "TEXT", false, 0, null, 1))
        // No foreign keys or indices are expected.
        val _infoTopics = TableInfo("topics", _columnsTopics, mutableSetOf(), mutableSetOf())
        val _existingTopics = TableInfo.read(connection, "topics")
        if (_infoTopics != _existingTopics) {
            // A mismatch stops the check here, so tasks is not compared; the message prints both
            // table descriptions.
            return RoomOpenDelegate.ValidationResult(false, "topics(ru.lanvirio.data.db.room.TopicInMemoryRoom).\n Expected:\n" + _infoTopics + "\n Found:\n" + _existingTopics)
        }
        val _columnsTasks: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTasks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // topicId is NOT NULL, mirroring the non-null Int field.
        _columnsTasks.put("topicId", TableInfo.Column("topicId", "INTEGER", true, 0, null, 1))
        _columnsTasks.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsTasks.put("titleShort", TableInfo.Column("titleShort", "TEXT", false, 0, null, 1))
        _columnsTasks.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsTasks.put("youtubeVideoId", TableInfo.Column("youtubeVideoId", "TEXT", false, 0, null, 1))
        _columnsTasks.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        val _infoTasks = TableInfo("tasks", _columnsTasks, mutableSetOf(), mutableSetOf())
        val _existingTasks = TableInfo.read(connection, "tasks")
        if (_infoTasks != _existingTasks) {
            return RoomOpenDelegate.ValidationResult(false, "tasks(ru.lanvirio.data.db.room.TaskInMemoryRoom).\n Expected:\n" + _infoTasks + "\n Found:\n" + _existingTasks)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
