/*
 * Picks by kind one of four builders and passes it the dependency, cast to the type that builder
 * takes.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.data.db.room.GdzDb
import ru.lanvirio.data.db.room.TopicsCacheDb
import ru.lanvirio.ui.common.PersonalAdsManager

/**
 * Several of AppModule's providers (and the personal ads' constructor) behind one factory (the
 * kind picks which).
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionFactory<T>(
    private val module: AppModule,
    private val dependency: Provider<out Any?>,
    private val kind: Int
) : Provider<T> {
    /**
     * Kind 0 needs a Context, 1 a GdzDb, 2 an ApiDataSource for the PersonalAdsManager
     * constructor, and 3 a TopicsCacheDb. Kinds outside 0 to 3 throw IllegalArgumentException.
     * Because the cast to T is unchecked, a mismatch between kind and T shows only where the
     * result is used.
     */
    override fun get(): T = when (kind) {
        0 -> module.provideDownloadManager(dependency.get() as Context)
        1 -> module.provideSubjectDao(dependency.get() as GdzDb)
        2 -> PersonalAdsManager(dependency.get() as ApiDataSource)
        3 -> module.provideTopicDao(dependency.get() as TopicsCacheDb)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
