/*
 * Koin definition that builds BookRepositoryImpl. Invoked with the resolving scope, it takes the
 * database, book source, storage and book store from that scope and adds a logger of its own.
 * Every invocation makes new FavouriteBookStore and TaskSync objects around the same database.
 */
package app.di

import app.book.favourites.FavouriteBookStore
import app.books.repository.BookRepositoryImpl
import app.download.BookStore
import app.gdz.api.BookSource
import app.storage.Storage
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz.core.database.GdzDatabase
import taskmapping.TaskSync

internal class BookRepositoryProvider : Function2<Scope, ParametersHolder, BookRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): BookRepositoryImpl {
        // Both the favourites store and the task sync take the database from the scope.
        val favouriteBookStore = FavouriteBookStore(scope.get<GdzDatabase>())
        val taskSync = TaskSync(scope.get<GdzDatabase>())
        val bookSource = scope.get<BookSource>()
        // The logger is created here rather than looked up, so its tag is always Gdz Book
        // Repository.
        val logger = LoggerFactory.create("Gdz Book Repository")
        val storage = scope.get<Storage>()
        val bookStore = scope.get<BookStore>()
        // Argument order must match the BookRepositoryImpl constructor.
        return BookRepositoryImpl(favouriteBookStore, taskSync, bookSource, logger, storage, bookStore)
    }
}
