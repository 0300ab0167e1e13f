/*
 * Acts as one generic Provider that picks a module method by the integer kind and casts the
 * dependency to the type that method takes.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.data.db.room.GdzDb

/**
 * AppModule's DAOs of the database and a context-built helper, behind one factory (the kind
 * picks which).
 */
@Suppress("UNCHECKED_CAST")
class DaoFactory<T>(
    private val module: AppModule,
    private val dependency: Provider<out Any?>,
    private val kind: Int
) : Provider<T> {
    /**
     * Kinds 0, 1 and 3 need a GdzDb and kind 4 a Context. Other values throw
     * IllegalArgumentException, and a dependency of the wrong type fails with ClassCastException
     * at get, not at construction. The outer cast to T is unchecked, so a wrong T fails only where
     * the result is used.
     */
    override fun get(): T = when (kind) {
        0 -> module.provideBookmarkDao(dependency.get() as GdzDb)
        1 -> module.provideDownloadsDao(dependency.get() as GdzDb)
        3 -> module.provideBookDao(dependency.get() as GdzDb)
        4 -> module.provideContextHelper(dependency.get() as Context)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
