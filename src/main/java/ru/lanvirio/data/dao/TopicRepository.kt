package ru.lanvirio.data.dao

import io.reactivex.Single
import ru.lanvirio.data.dao.room.TopicDao as TopicCacheDao
import ru.lanvirio.data.db.room.TaskInMemoryRoom
import ru.lanvirio.data.db.room.TopicInMemoryRoom

/** The in-memory cache of books' contents. */
class TopicRepository(private val topicDao: TopicCacheDao) {

    /** The cached top sections of the book (empty when nothing was cached for it). */
    fun getTopicsById(bookId: Int): Single<List<TopicInMemoryRoom>> = topicDao.getTopics(bookId)

    /** Caches the section; returns its row id. */
    fun saveTopic(topic: TopicInMemoryRoom): Long = topicDao.insertTopic(topic)

    /** Caches the tasks; returns their row ids. */
    fun getTasks(tasks: List<TaskInMemoryRoom>): List<Long> = topicDao.saveTasks(tasks)
}

/** The contents cache under the name its callers give it. */
typealias TopicDao = TopicRepository
