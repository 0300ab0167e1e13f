/*
 * Persists the given GradeRequest list through repository.settings.save, in the caller's context
 * and without touching the database.
 */
package app.books.repository

import app.model2.GradeRequest
import app.operation.OperationId

class UpdateBooksCleanup(private val repository: BookRepositoryImpl,
                         private val items: List<GradeRequest>
) {
    suspend operator fun invoke(op: OperationId) {
        repository.settings.save(items)
    }
}
