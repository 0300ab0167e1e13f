/*
 * Maps an integer kind to one of six module calls, each given the one dependency cast to its
 * parameter type.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.lanvirio.data.dao.room.SubjectDao
import ru.lanvirio.data.dao.room.TopicDao
import ru.lanvirio.metrics.room.MetricsDB

/**
 * Several of AppModule's providers behind one factory (the kind picks which), each from the one
 * object it takes.
 */
@Suppress("UNCHECKED_CAST")
class ManagerFactory<T>(
    private val module: AppModule,
    private val dependency: Provider<out Any?>,
    private val kind: Int
) : Provider<T> {
    /**
     * The dependency each kind expects is: 0 an OkHttpClient, 1 a SubjectDao, 2 a MetricsDB, 3 and
     * 4 a Context, and 5 a TopicDao. For example, kind 2 with a Context provider fails with
     * ClassCastException on the first get. Kinds outside 0 to 5 throw IllegalArgumentException,
     * and the cast to T is not checked at runtime.
     */
    override fun get(): T = when (kind) {
        0 -> module.provideAlnevanApi(dependency.get() as OkHttpClient)
        1 -> module.provideSubjectRepository(dependency.get() as SubjectDao)
        2 -> module.provideMetricsDao(dependency.get() as MetricsDB)
        3 -> module.provideProfileManager(dependency.get() as Context)
        4 -> module.providePaySettings(dependency.get() as Context)
        5 -> module.provideTopicRepository(dependency.get() as TopicDao)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
