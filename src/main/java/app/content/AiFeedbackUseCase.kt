/*
 * Sends a like or dislike for a generated answer to the recognition client, keyed by its
 * generation token, and wraps the outcome in a LoadResult.
 */
package app.content

import app.result.ErrorType.ErrorKind as ErrorType
import app.result.LoadResult
import logging.Logger
import api.search.listen.TaskRecognitionClient2
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException

class AiFeedbackUseCase(
    private val recognitionClient: TaskRecognitionClient2,
    @Suppress("UnusedPrivateProperty") private val tracer: Logger,
) {
    suspend operator fun invoke(liked: Boolean, generationToken: String): LoadResult<Unit> = try {
        recognitionClient.feedback(generationToken, liked)
        LoadResult.PaymentSuccess(Unit)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine still stops it instead of being
        // reported as a failure.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // SocketTimeoutException is tested before IOException, its supertype, so timeouts keep
        // their own kind.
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
