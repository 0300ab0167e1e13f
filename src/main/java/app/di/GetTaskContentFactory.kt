/*
 * Builds a TaskContentDependencies bundle from the user repository, the remote book source, a
 * logger and the shared books directory.
 */
package app.di

import app.content.TaskContentDependencies
import app.gdz.api.BookSource
import java.io.File
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import profile.repository.UserRepository

internal class GetTaskContentFactory : Function2<Scope, ParametersHolder, TaskContentDependencies> {
    override fun invoke(scope: Scope, params: ParametersHolder): TaskContentDependencies {
        // The logger goes to the parameter named analytics, and booksDir uses the same qualifier
        // as the downloader, so both work on one directory.
        return TaskContentDependencies(
            userRepository = scope.get<UserRepository>(),
            gdzApi = scope.get<BookSource>(),
            analytics = LoggerFactory.create("Get Task Content UC"),
            booksDir = scope.get<File>(named("booksDir"))
        )
    }
}
