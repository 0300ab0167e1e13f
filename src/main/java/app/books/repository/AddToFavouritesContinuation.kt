package app.books.repository

import app.operation.OperationId

/**
 * Adds a book to the favourites.
 * This function runs under the currently active [OperationId].
 *
 * @param bookId The unique identifier of the book to add to favorites.
 */
internal object AddToFavouritesContinuation {
    /**
     * Calls the database directly; the OperationId receiver is not used otherwise.
     */
    suspend fun OperationId.addToFavourites(repository: DefaultBookRepository, bookId: Int) =
        repository.database.addFavourite(bookId)
}
