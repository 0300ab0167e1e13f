/*
 * Koin definition that builds a BookDownloader over the shared books directory, with a logger
 * tagged "Gdz Book Downloader" and the Android context held by Koin.
 */
package app.di

import app.download.BookDownloader
import java.io.File
import logging.LoggerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class BookDownloaderProvider : Function2<Scope, ParametersHolder, BookDownloader> {
    override fun invoke(scope: Scope, params: ParametersHolder): BookDownloader {
        // booksDir is looked up by its qualifier, so it is the same File that the BooksDirProvider
        // singleton created.
        return BookDownloader(
            booksDir = scope.get<File>(named("booksDir")),
            logger = LoggerFactory.create("Gdz Book Downloader"),
            context = scope.androidContext()
        )
    }
}
