/*
 * Returns the database's observed favourite books: the public invoke switches to the IO dispatcher
 * and delegates to a private query class that reads them.
 */
package app.books.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFavouritesBooksCoroutine(
    private val repository: BookRepositoryImpl,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        GetFavouritesBooksQuery(repository).invoke()
    }

    private class GetFavouritesBooksQuery(
        private val repository: BookRepositoryImpl
    ) {
        suspend operator fun invoke() = repository.database.observeFavouriteBooks()
    }
}
