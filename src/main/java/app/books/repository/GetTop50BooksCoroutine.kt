/*
 * Returns the result of the database's getFavouriteBooks call, run on the IO dispatcher through a
 * private loader class that the public invoke delegates to.
 */
package app.books.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTop50BooksCoroutine(
    private val repository: BookRepositoryImpl,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        GetTop50BooksLoader(repository).invoke()
    }

    private class GetTop50BooksLoader(
        private val repository: BookRepositoryImpl
    ) {
        suspend operator fun invoke() = repository.database.getFavouriteBooks()
    }
}
