package app.di

import analytics.EventAnalytics
import app.analytics.EventAnalyticsImpl
import app.api.PoirotApiService
import app.http.HttpClientFactory
import app.http.HttpClientProvider
import logging.LoggerFactory
import profile.repository.UserRepository
import platform.StorageApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as a single, so this runs once and the HTTP client and loggers are created once.
 */
class PoirotServicesFactory : (Scope, ParametersHolder) -> EventAnalytics {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventAnalytics =
        EventAnalyticsImpl(
            poirotApiService = scope.get<PoirotApiService>(),
            userRepository = scope.get<UserRepository>(),
            httpClient = HttpClientProvider.createDefaultClient(
                HttpClientFactory,
                LoggerFactory.create("Poirot API client")
            ),
            storageApi = scope.get<StorageApi>(),
            logger = LoggerFactory.create("Poirot Analytics Service")
        )
}
