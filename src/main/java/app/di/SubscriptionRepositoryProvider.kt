/*
 * Builds the DefaultSubscriptionRepository that is registered as PreferencesRepository, giving it
 * the remote book source, a logger and the Storage.
 */
package app.di

import app.gdz.api.BookSource
import app.storage.Storage
import app.subscription2.DefaultSubscriptionRepository
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscriptionRepositoryProvider : Function2<Scope, ParametersHolder, DefaultSubscriptionRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultSubscriptionRepository {
        // Storage is whichever implementation PlatformStorageProvider produced: secure
        // preferences, or the plain fallback.
        return DefaultSubscriptionRepository(
            api = scope.get<BookSource>(),
            logger = LoggerFactory.create("Gdz User Subscription Repository"),
            storage = scope.get<Storage>()
        )
    }
}
