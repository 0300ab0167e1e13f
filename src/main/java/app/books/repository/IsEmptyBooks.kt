/*
 * Runs the books emptiness query on the IO dispatcher and returns its result to the suspending
 * caller.
 */
package app.books.repository

import app.operation.OperationId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsEmptyBooks(private val repository: BookRepositoryImpl) {
    suspend operator fun invoke(op: OperationId) =
        withContext(Dispatchers.IO){
            IsEmptyBooksQuery(repository).invoke()
        }
}
