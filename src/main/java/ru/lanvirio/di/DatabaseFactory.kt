/*
 * Picks by kind the module method that builds the result and passes it the dependency, cast to the
 * type that method needs.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.lanvirio.data.db.room.GdzDb

/**
 * AppModule's databases and what is built on them, behind one factory (the kind picks which).
 */
@Suppress("UNCHECKED_CAST")
class DatabaseFactory<T>(
    private val module: AppModule,
    private val dependency: Provider<out Any?>,
    private val kind: Int
) : Provider<T> {
    /**
     * Kind 0 takes an existing GdzDb, kinds 1 and 3 a Context, and kind 2 an OkHttpClient. Any
     * other kind throws IllegalArgumentException, and the outer cast to T is unchecked.
     */
    override fun get(): T = when (kind) {
        0 -> module.provideBookmarkTaskDao(dependency.get() as GdzDb)
        1 -> module.provideMetricsDatabase(dependency.get() as Context)
        2 -> module.provideRetrofit(dependency.get() as OkHttpClient)
        3 -> module.provideGdzDatabase(dependency.get() as Context)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
