/*
 * Builds a GetBookContentUseCase from the user repository, the remote book source, a logger and
 * the shared books directory.
 */
package app.di

import app.content.GetBookContentUseCase
import app.gdz.api.BookSource
import java.io.File
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import profile.repository.UserRepository

internal class GetBookContentFactory : Function2<Scope, ParametersHolder, GetBookContentUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetBookContentUseCase {
        // It is registered as a factory, so each resolution gives a new use case, while its
        // dependencies are the container's singletons and the same booksDir File.
        return GetBookContentUseCase(
            userRepository = scope.get<UserRepository>(),
            gdzApi = scope.get<BookSource>(),
            tracer = LoggerFactory.create("Get Book Content UC"),
            booksDir = scope.get<File>(named("booksDir"))
        )
    }
}
