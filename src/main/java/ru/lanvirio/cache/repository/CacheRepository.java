/*
 * Passes calls for cached topics and tasks through to a CacheDao and rejects null object arguments
 * before they reach it. Reads hand back the DAO's Single unchanged. countByUrl and insertTopic
 * return the DAO's plain values. saveTasks wraps its write in a Single.
 */
package ru.lanvirio.cache.repository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.lanvirio.cache.repository.room.CacheDao;
import ru.lanvirio.data.db.room.TaskInMemoryRoom;
import ru.lanvirio.data.db.room.TopicInMemoryRoom;

/**
 * Temporary storage for tasks and topics
 */
public final class CacheRepository {
    private final CacheDao cacheDao;

    public CacheRepository(CacheDao cacheDao) {
        // checkNotNullParameter throws at once on null, so a repository never holds a null DAO.
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");

        this.cacheDao = cacheDao;
    }

    public final Single<List<TopicInMemoryRoom>> getTopics(int bookId) {
        return this.cacheDao.getTopics(bookId);
    }

    /**
     * Runs the DAO count directly on the calling thread and returns its int as given.
     */
    public final int countByUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return this.cacheDao.countByUrl(url);
    }

    public final long insertTopic(TopicInMemoryRoom topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        return this.cacheDao.insertTopic(topic);
    }

    public final Single<List<TaskInMemoryRoom>> getTasks(int topicId) {
        return this.cacheDao.getTasks(topicId);
    }

    public final Single<List<TaskInMemoryRoom>> getTasksPaged(int topicId, int limit, int offset) {
        return this.cacheDao.getTasksPaged(topicId, limit, offset);
    }

    public final Single<List<Long>> saveTasks(List<TaskInMemoryRoom> tasks) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        // saveTasks runs each time the Single is subscribed, on the subscription's scheduler, and a
        // DAO failure is delivered to onError.
        return Single.fromCallable(() -> this.cacheDao.saveTasks(tasks));
    }

    /**
     * Clears topics first, then tasks, in two separate DAO calls. If the second call throws, the
     * topics stay cleared.
     */
    public final void clear() {
        this.cacheDao.clearTopics();
        this.cacheDao.clearTasks();
    }
}
