/*
 * Picks by kind between the module's event bus and a ProgressFlow built over it.
 */
package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.data.api.progress.ProgressFlow

/**
 * The module's event bus and the download progress read from it, behind one factory (the kind
 * picks which).
 */
@Suppress("UNCHECKED_CAST")
class ProgressFactory<T>(
    private val module: AppModule,
    private val kind: Int
) : Provider<T> {
    /**
     * Kind 0 wraps the module's event bus in a new ProgressFlow, and kind 1 returns the bus
     * itself. Both use the same bus only if the module returns one instance.
     */
    override fun get(): T = when (kind) {
        0 -> ProgressFlow(module.provideEventBus())
        1 -> module.provideEventBus()
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
