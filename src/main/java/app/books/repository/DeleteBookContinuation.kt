package app.books.repository

import app.book.detail.BookState
import app.operation.OperationId
import app.operation.withOperationId

internal class DeleteBookContinuation(
    private val repository: DefaultBookRepository,
    private val bookId: Int
) {
    /**
     * Deletes the book and, if that succeeded, resets its state to [BookState.Idle].
     *
     * @return `true` if the book was deleted, `false` otherwise.
     */
    suspend fun OperationId.deleteBook(): Boolean {
        val success = repository.download.deleteBookWithProgress(bookId)

        // The state is reset only after a successful deletion; on failure it is left as it was.
        if(success){
            // The state update runs in repository.operationScope, with a description of this step.
            withOperationId(repository.operationScope, "Deletion is successful, we update the uploading state", block = {
                DeleteBookUpdateContinuation(repository, bookId).run()
            })
        }

        return success
    }

    internal class DeleteBookUpdateContinuation(
        private val repository: DefaultBookRepository,
        private val bookId: Int
    ){
        suspend fun run(){
            repository.updateBookState(bookId, BookState.Idle)
        }
    }
}
