package app.di

import app.gdz.api.BookSource
import app.storage.Storage
import platform.StorageApi
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.repository.DefaultUserRepository
import profile.repository.UserRepository

internal class UserRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        // Storage and StorageApi are separate registrations, passed as storage and storage2; both
        // must resolve in this scope.
        return DefaultUserRepository(
            bookSource = scope.get<BookSource>(),
            storage = scope.get<Storage>(),
            logger = LoggerFactory.create("Gdz User Repository"),
            storage2 = scope.get<StorageApi>()
        )
    }
}
