/*
 * Loads a book's task content from the book source on the IO dispatcher and maps it to
 * BookDetailContent. When the response carries paid-content data with a nonzero limit, it first
 * saves that progress through the user repository, inside withOperationId. A null response ends as
 * a Failure with UNKNOWN. Network exceptions map to the same error kinds as the other use cases.
 */
package app.content

import logging.Logger
import app.result.ErrorType.ErrorKind as ErrorType
import app.result.LoadResult
import app.book.detail.BookDetailContent
import app.gdz.api.BookSource
import app.operation.withOperationId
import app.profile.model.PaidContentInfo
import app.serial.toBookDetailContent
import books.buildContentPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.repository.UserRepository
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

class GetBookContentUseCase(
    private val userRepository: UserRepository,
    private val gdzApi: BookSource,
    private val tracer: Logger,
    private val booksDir: File,
) {
    suspend operator fun invoke(
        bookId: Int,
        bookPath: String,
    ): LoadResult<BookDetailContent> = try {
        val params = buildContentPath(booksDir, bookId, mapOf("bookPath" to bookPath))
        val taskResult = withContext(Dispatchers.IO) {
            // The blocking load runs on Dispatchers.IO and may return null.
            gdzApi.loadTasks(params)
        }
        // A null taskResult makes paidContent null, so saving is skipped.
        val paidContent = taskResult?.paidContent

        // Store the paid-content progress only when the response carries a limit
        if (paidContent != null && paidContent.limit != 0) {
            // These params shadow the outer ones and go to withOperationId with the operation
            // name. Tasks are joined with a comma and a space, so [3, 7] becomes "3, 7".
            val params = mapOf(
                "watched" to paidContent.watched.toString(),
                "limit" to paidContent.limit.toString(),
                "tasks" to paidContent.tasks.joinToString(", "),
            )
            withOperationId(tracer, "update paid content", params) {
                userRepository.saveProgress(
                    PaidContentInfo(
                        limit = paidContent.limit,
                        watched = paidContent.watched,
                        tasks = paidContent.tasks,
                    ),
                )
            }
        }

        // A null taskResult gives null here, and the throw below turns it into a Failure with
        // UNKNOWN, since IllegalArgumentException is not an IOException.
        val mappedContent = taskResult?.let(::toBookDetailContent)
        LoadResult.PaymentSuccess(mappedContent ?: throw IllegalArgumentException())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it propagates instead of becoming a Failure.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Timeouts are checked before their IOException supertype. Any other IOException maps to
        // NO_INTERNET.
        LoadResult.Failure(
            error = when (e) {
                is SocketTimeoutException -> ErrorType.REQUEST_TIMEOUT
                is ConnectException -> ErrorType.NO_INTERNET
                is IOException -> ErrorType.NO_INTERNET
                else -> ErrorType.UNKNOWN
            },
        )
    }
}
