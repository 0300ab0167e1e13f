/*
 * Observes one book by id, combining the mapped book flow with its favourite flag and emitting a
 * copy with isFavorite set whenever either changes.
 */
package app.books.repository

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetBookCoroutine(
    private val repository: BookRepositoryImpl,
    private val bookId: Int
) {
    suspend operator fun invoke() = combine(
        repository.database.bookDao.fetchBookById(bookId).map { it.toBook() },
        repository.database.favouriteDao.isFavourite(bookId)
    ) { book, isFavorite ->
        book.copy(isFavorite = isFavorite)
    }
}
