/*
 * Implements the cache DAO with Room's connection API. Each method takes a connection through
 * performBlocking, prepares its statement, binds parameters from 1, steps the rows and closes the
 * statement in finally. Reads ask for a read-only connection without a transaction, and writes ask
 * for a writable one inside a transaction. The two insert adapters bind an entity's fields in the
 * column order of their INSERT statement.
 */
package ru.lanvirio.cache.repository.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import io.reactivex.Single
import ru.lanvirio.data.db.room.TaskInMemoryRoom
import ru.lanvirio.data.db.room.TopicInMemoryRoom

/**
 * The contents cache DAO (topics and tasks of TopicsCacheDb), in the shape of Room's generated code. An id of 0 lets
 * SQLite give the row its id.
 */
class CacheDao_Impl(private val database: RoomDatabase) : CacheDao {
    private val topicAdapter = object : EntityInsertAdapter<TopicInMemoryRoom>() {
        // INSERT OR REPLACE overwrites a row whose id already exists, so saving a topic with a
        // known id replaces that row instead of adding a second.
        override fun createQuery() = "INSERT OR REPLACE INTO `topics` (`id`,`bookId`,`title`,`description`,`topics`,`tasks`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: TopicInMemoryRoom) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.bookId.toLong())
            // Parameters 3 to 6 take title, description, topics and tasks in this list's order,
            // and a null text binds SQL NULL.
            listOf(entity.title, entity.description, entity.topics, entity.tasks).forEachIndexed { i, text ->
                if (text == null) statement.bindNull(i + 3) else statement.bindText(i + 3, text)
            }
        }
    }

    private val taskAdapter = object : EntityInsertAdapter<TaskInMemoryRoom>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `tasks` (`id`,`topicId`,`title`,`titleShort`,`description`,`youtubeVideoId`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: TaskInMemoryRoom) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.topicId.toLong())
            // Tasks are bound the same way, from title at 3 to url at 7, so the list must follow
            // the query's column order.
            listOf(entity.title, entity.titleShort, entity.description, entity.youtubeVideoId, entity.url).forEachIndexed { i, text ->
                if (text == null) statement.bindNull(i + 3) else statement.bindText(i + 3, text)
            }
        }
    }

    /**
     * fromCallable defers the query until subscription, so each subscriber runs it again.
     */
    override fun getTopics(bookId: Int): Single<List<TopicInMemoryRoom>> = Single.fromCallable {
        performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare("SELECT * FROM topics WHERE bookId = ?")
            try {
                stmt.bindLong(1, bookId.toLong())
                fun text(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
                val result = ArrayList<TopicInMemoryRoom>()
                while (stmt.step()) {
                    // The bookId comes from the parameter, which the WHERE clause makes equal to
                    // the row's value. The id column is read as a Long and cut to an Int.
                    result.add(TopicInMemoryRoom(stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(), bookId, text("title"),
                        text("description"), text("topics"), text("tasks")))
                }
                result
            } finally {
                stmt.close()
            }
        }
    }

    override fun countByUrl(url: String): Int = performBlocking(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT COUNT(*) FROM tasks WHERE url = ?")
        try {
            stmt.bindText(1, url)
            // COUNT always yields one row, so the 0 branch covers only a statement that yields
            // none.
            if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
    }

    /**
     * Returns the row's id, which is the one SQLite chose when the topic's id was 0.
     */
    override fun insertTopic(topic: TopicInMemoryRoom): Long = performBlocking(database, false, true) { topicAdapter.insertAndReturnId(it, topic) }

    override fun getTasks(topicId: Int): Single<List<TaskInMemoryRoom>> = Single.fromCallable {
        performBlocking(database, true, false) { tasks(it, "SELECT * FROM tasks WHERE topicId = ?", topicId.toLong()) }
    }

    override fun getTasksPaged(topicId: Int, limit: Int, offset: Int): Single<List<TaskInMemoryRoom>> = Single.fromCallable {
        performBlocking(database, true, false) {
            // The arguments fill the placeholders in order: topicId, then limit, then offset.
            tasks(it, "SELECT * FROM tasks WHERE topicId = ? LIMIT ? OFFSET ?", topicId.toLong(), limit.toLong(), offset.toLong())
        }
    }

    /**
     * Returns one id per task in the list's order, and all the tasks are written in one
     * transaction.
     */
    override fun saveTasks(tasks: List<TaskInMemoryRoom>): List<Long> = performBlocking(database, false, true) { taskAdapter.insertAndReturnIdsList(it, tasks) }

    /**
     * Leaves the tasks table alone, so emptying the cache also takes clearTasks.
     */
    override fun clearTopics() = performBlocking(database, false, true) { it.execSQL("DELETE FROM topics") }

    override fun clearTasks() = performBlocking(database, false, true) { it.execSQL("DELETE FROM tasks") }

    private fun tasks(connection: SQLiteConnection, sql: String, vararg args: Long): List<TaskInMemoryRoom> {
        val stmt = connection.prepare(sql)
        try {
            // Placeholders count from 1, hence i + 1.
            args.forEachIndexed { i, value -> stmt.bindLong(i + 1, value) }
            fun text(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            val result = ArrayList<TaskInMemoryRoom>()
            while (stmt.step()) {
                // Unlike getTopics, this helper reads both id and topicId from the row, since it
                // does not know which value the query filtered on.
                result.add(TaskInMemoryRoom(stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                    stmt.getLong(getColumnIndexOrThrow(stmt, "topicId")).toInt(), text("title"), text("titleShort"),
                    text("description"), text("youtubeVideoId"), text("url")))
            }
            return result
        } finally {
            stmt.close()
        }
    }
}
