/*
 * Returns the result of favouriteDao.isEmptyBooks on the repository's database.
 */
package app.books.repository

class IsEmptyBooksQuery(private val repository: BookRepositoryImpl) {
    suspend operator fun invoke() = repository
        .database.favouriteDao.isEmptyBooks()
}
