package app.content

import app.result.ErrorType
import app.result.LoadResult
import app.operation.withOperationId
import app.profile.model.PaidContentInfo
import app.profile.model.UserProfile
import books.buildContentPath
import gdz.solution.BookSolution
import gdz.responses.BookBundle
import gdz.responses.PaidContent2
import gdz.responses.toBookSolution
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Body of the task-content use case.
 *
 * Fetches book content from the API, saves paid-content usage
 * when [PaidContent2] info is returned, and converts the raw
 * [BookBundle] into a [BookSolution]. Returns [LoadResult.PaymentSuccess]
 * on success, or [LoadResult.Failure] with a typed error kind on failure.
 *
 * ### Failure modes
 *
 * - **`SocketTimeoutException`** → `REQUEST_TIMEOUT`
 * - **`ConnectException`** → `NO_INTERNET`
 * - **Other [IOException]** → `NO_INTERNET`
 * - **Any other [Exception]** → `UNKNOWN`
 * - A missing response or conversion result throws
 *   [IllegalArgumentException], which maps to `UNKNOWN`.
 *
 * ### Collaborating objects
 *
 * - [deps] — injected dependencies
 * - [taskIndex], [taskPath] — used to build the book-content path
 * - [session] — current user session (its token is passed to the API)
 *
 * @see SaveTaskContentContinuation
 * @see FetchTaskContentContinuation
 */
internal class GetTaskContentContinuation(
    private val deps: TaskContentDependencies,
    private val taskIndex: Int,
    private val taskPath: String,
    private val session: UserProfile?,
) {
    /**
     * Execute the continuation and return a [LoadResult].
     *
     * On success, returns [LoadResult.PaymentSuccess] containing
     * the parsed [BookSolution]. On failure, returns
     * [LoadResult.Failure] with a mapped [ErrorType.ErrorKind].
     *
     * @return a typed [LoadResult] reflecting the outcome
     */
    suspend fun invoke(): LoadResult<BookSolution> {
        return try {
            // The path combines booksDir and taskIndex, with taskPath passed under the "taskPath"
            // key.
            val path = buildContentPath(deps.booksDir, taskIndex, mapOf("taskPath" to taskPath))
            // Only the fetch runs on the IO dispatcher; saving and conversion run in the caller's
            // context.
            val response = withContext(Dispatchers.IO) {
                FetchTaskContentContinuation(deps, path, session).invoke()
            }

            // Record paid-content usage when the API returns
            // tracking metadata (e.g. watched counters).
            response?.paidContent?.let { paid ->
                withOperationId(
                    deps.analytics,
                    "update paid content", linkedMapOf(
                        "watched" to paid.watched.toString(),
                        "limit" to paid.limit.toString(),
                        "tasks" to paid.tasks.joinToString(", ")
                    )
                ) {
                    // The save runs before conversion, so usage is recorded even if conversion
                    // then fails.
                    SaveTaskContentContinuation(deps, paid).invoke()
                }
            }

            LoadResult.PaymentSuccess(
                response?.toBookSolution()
                    ?: throw IllegalArgumentException()
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            // SocketTimeoutException and ConnectException are IOException subclasses, so their
            // branches must stay above the IOException branch.
            val errorKind = when (exception) {
                is SocketTimeoutException -> ErrorType.ErrorKind.REQUEST_TIMEOUT
                is ConnectException -> ErrorType.ErrorKind.NO_INTERNET
                is IOException -> ErrorType.ErrorKind.NO_INTERNET
                else -> ErrorType.ErrorKind.UNKNOWN
            }
            // Every other caught exception, including a null response, ends here as a Failure and is
            // never rethrown.
            LoadResult.Failure(errorKind)
        }
    }

    /**
     * Copies limit, watched and tasks from the response into the repository model.
     */
    internal class SaveTaskContentContinuation(
        private val deps: TaskContentDependencies,
        private val paid: PaidContent2,
    ) {
        suspend fun invoke() {
            deps.userRepository.saveProgress(PaidContentInfo(paid.limit, paid.watched, paid.tasks))
        }
    }

    internal class FetchTaskContentContinuation(
        private val deps: TaskContentDependencies,
        private val path: String,
        private val session: UserProfile?,
    ) {
        suspend fun invoke(): BookBundle? {
            // Without a session, null is passed as the token.
            return deps.gdzApi.loadChapter(path, session?.token)
        }
    }
}
