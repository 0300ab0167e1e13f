/*
 * Loads the subject items from settings on the IO dispatcher and wraps them in a LoadResult. An
 * empty list is thrown as an error so that it takes the same path as a failed load: the catch
 * block reports the message through requestRunner.operationWithId and returns a Failure with
 * ErrorKind UNKNOWN.
 */
package app.books.repository

import app.model2.BookType
import app.result.ErrorType.ErrorKind as ErrorType
import app.result.LoadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetItemsCoroutine(
    private val repository: BookRepositoryImpl
) {
    suspend operator fun invoke(): LoadResult<List<Subject>> = try {
        val items = withContext(Dispatchers.IO) {
            GetItemsSubjectCoroutine(repository).invoke()
        }
        if (items.isEmpty()) throw IllegalArgumentException("The requested items are empty")
        LoadResult.PaymentSuccess(items)
    } catch (e: Exception) {
        repository.requestRunner.operationWithId("error get item by type: ${e.localizedMessage}") {
            GetItemsErrorCoroutine().invoke()
        }
    }

    class GetItemsErrorCoroutine {
        suspend operator fun invoke() = LoadResult.Failure(ErrorType.UNKNOWN)
    }

    private class GetItemsSubjectCoroutine(
        private val repository: BookRepositoryImpl,
    ) {
        suspend operator fun invoke() = repository.settings.fetchItems(BookType.SUBJECT)
    }
}
