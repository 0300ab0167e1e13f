/*
 * Declares the queries on the contents cache's topics and tasks tables. The reads return Rx
 * Singles that run when subscribed, while the count, the inserts and the clears run on the calling
 * thread.
 */
package ru.lanvirio.cache.repository.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import ru.lanvirio.data.db.room.TaskInMemoryRoom
import ru.lanvirio.data.db.room.TopicInMemoryRoom

/** The in-memory cache of books' contents (TopicsCacheDb): sections and their tasks. */
@Dao
interface CacheDao {
    @Query("SELECT * FROM topics WHERE bookId = :bookId")
    fun getTopics(bookId: Int): Single<List<TopicInMemoryRoom>>

    /**
     * Blocks, unlike the reads. A count above zero means a task with that url is cached.
     */
    @Query("SELECT COUNT(*) FROM tasks WHERE url = :url")
    fun countByUrl(url: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopic(topic: TopicInMemoryRoom): Long

    @Query("SELECT * FROM tasks WHERE topicId = :topicId")
    fun getTasks(topicId: Int): Single<List<TaskInMemoryRoom>>

    /**
     * The offset skips rows, so a limit of 20 with an offset of 40 gives rows 41 to 60.
     */
    @Query("SELECT * FROM tasks WHERE topicId = :topicId LIMIT :limit OFFSET :offset")
    fun getTasksPaged(topicId: Int, limit: Int, offset: Int): Single<List<TaskInMemoryRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTasks(tasks: List<TaskInMemoryRoom>): List<Long>

    @Query("DELETE FROM topics")
    fun clearTopics()

    @Query("DELETE FROM tasks")
    fun clearTasks()
}
