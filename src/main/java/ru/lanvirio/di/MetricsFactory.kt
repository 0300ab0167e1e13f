/*
 * Picks by kind between a new AdsManager and the module's metrics API; neither needs a dependency.
 */
package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.ui.common.AdsManager

/**
 * The ads' manager and the metrics API, behind one factory (the kind picks which).
 */
@Suppress("UNCHECKED_CAST")
class MetricsFactory<T>(
    private val module: AppModule,
    private val kind: Int
) : Provider<T> {
    /**
     * Kind 0 builds a new AdsManager on every get, and any kind other than 0 or 1 throws.
     */
    override fun get(): T = when (kind) {
        0 -> AdsManager()
        1 -> module.provideMetricsApi()
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
