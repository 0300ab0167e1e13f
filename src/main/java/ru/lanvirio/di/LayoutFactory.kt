/*
 * Picks by kind among three module providers and casts the single dependency to the input that
 * provider needs.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.data.db.room.GdzDb

/**
 * The classes' DAO, the notifier and the topics' cache database, behind one factory (the kind
 * picks which).
 */
@Suppress("UNCHECKED_CAST")
class LayoutFactory<T>(
    private val module: AppModule,
    private val dependency: Provider<out Any?>,
    private val kind: Int
) : Provider<T> {
    /**
     * Kind 0 casts the dependency to GdzDb, and kinds 1 and 2 cast it to Context. Other kinds
     * throw IllegalArgumentException, and a mismatched dependency throws ClassCastException.
     */
    override fun get(): T = when (kind) {
        0 -> module.provideClassDao(dependency.get() as GdzDb)
        1 -> module.provideNotifier(dependency.get() as Context)
        2 -> module.provideTopicsCacheDatabase(dependency.get() as Context)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
