/*
 * Builds the EventAnalytics singleton that SingletonsModuleFactory registers. The API service and
 * user repository come from the Koin scope. The HTTP client, and the logger passed as scope, are
 * made fresh on each call, and each logger gets its own name.
 */
package app.di

import analytics.EventAnalytics
import app.api.PoirotApiService
import app.http.HttpClientFactory
import app.http.HttpClientProvider
import logging.LoggerFactory
import profile.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PoirotServicesFactory : (Scope, ParametersHolder) -> EventAnalytics {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventAnalytics =
        EventAnalytics(
            repository = scope.get<PoirotApiService>(),
            userRepository = scope.get<UserRepository>(),
            client = HttpClientProvider.createDefaultClient(
                HttpClientFactory,
                LoggerFactory.create("Poirot API client")
            ),
            scope = LoggerFactory.create("Poirot Analytics Service")
        )
}
