/*
 * Turns the kind into one of two module calls that take the single dependency.
 */
package ru.lanvirio.di

import javax.inject.Provider
import retrofit2.Retrofit
import ru.lanvirio.data.dao.room.ClassDao

/**
 * The classes' repository and the homework API, behind one factory (the kind picks which).
 */
@Suppress("UNCHECKED_CAST")
class SettingsFactory<T>(
    private val module: AppModule,
    private val dependency: Provider<out Any?>,
    private val kind: Int
) : Provider<T> {
    /**
     * Kind 0 expects a ClassDao and kind 1 a Retrofit instance. Any other kind throws
     * IllegalArgumentException, and a wrong dependency type throws ClassCastException when get
     * runs.
     */
    override fun get(): T = when (kind) {
        0 -> module.provideClassRepository(dependency.get() as ClassDao)
        1 -> module.provideGdzApi(dependency.get() as Retrofit)
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
