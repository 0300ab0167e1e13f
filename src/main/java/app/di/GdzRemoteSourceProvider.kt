/*
 * Koin definition for GdzRemoteSource. It ignores both the scope and the parameters, so it needs
 * nothing from the graph except the logger it creates itself.
 */
package app.di

import app.gdz.api.GdzRemoteSource
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GdzRemoteSourceProvider : Function2<Scope, ParametersHolder, GdzRemoteSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): GdzRemoteSource {
        // Each call creates a new source with its own logger.
        return GdzRemoteSource(LoggerFactory.create("Gdz Remote API"))
    }
}
