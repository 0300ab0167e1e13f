/*
 * Passes the stored bookId to the database's removeFavourite, running on the caller's dispatcher
 * rather than switching to IO.
 */
package app.books.repository

import app.operation.OperationId

class RemoveFromFavourites(
    private val repository: BookRepositoryImpl,
    private val bookId: Int
) {
    suspend operator fun invoke(op: OperationId) = repository
        .database.removeFavourite(bookId)
}
