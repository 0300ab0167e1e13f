/*
 * Koin definition that builds a DefaultUserRepository from the remote book source, the Storage
 * singleton, a logger and a SystemInfo.
 */
package app.di

import app.gdz.api.BookSource
import app.storage.Storage
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.repository.DefaultUserRepository
import profile.repository.SystemInfo
import profile.repository.UserRepository

internal class UserRepositoryProvider : Function2<Scope, ParametersHolder, UserRepository> {
    /**
     * The logger is passed as the parameter named scope, and SystemInfo is a lambda that returns
     * the same fixed string on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        // The sign-in returns to the app's VK ID redirect scheme (the one AuthorizationRequest names).
        return DefaultUserRepository(
            api = scope.get<BookSource>(),
            storage = scope.get<Storage>(),
            scope = LoggerFactory.create("Gdz User Repository"),
            system = SystemInfo { "vkYOUR_CLIENT_ID" }
        )
    }
}
