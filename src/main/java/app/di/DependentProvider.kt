/*
 * Koin definition that builds a DownloadManager2 around the resolved BookRepository; it is
 * registered as a single, so the container keeps one instance.
 */
package app.di

import app.books.repository.BookRepository
import app.domain.books.DownloadManager2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class  DependentProvider : Function2<Scope, ParametersHolder, DownloadManager2> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadManager2 {
        return DownloadManager2(scope.get<BookRepository>(),)
    }
}
