/*
 * Returns the database's books for the given ids, passing the list straight through.
 */
package app.books.repository

class GetBooksByIdsCoroutine(
    private val repository: BookRepositoryImpl,
    private val ids: List<Int>
) {
    suspend operator fun invoke() = repository.database.getBooksByIds(ids)
}
