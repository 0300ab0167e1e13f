/*
 * Wraps UpdateBooksDbResponseQuery in withContext(Dispatchers.IO), so the API request for the
 * given key runs on the IO pool and its result is returned.
 */
package app.books.repository

import app.operation.OperationId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateBooksDbResponse(private val repository: BookRepositoryImpl,
                            private val key: String
) {
    suspend operator fun invoke(op: OperationId) =
        withContext(Dispatchers.IO){
            UpdateBooksDbResponseQuery(repository, key).invoke()
        }
}
