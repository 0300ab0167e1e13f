/*
 * Cancels the subscription via the repository API with the session token, returning the API
 * response as PaymentSuccess or a Failure whose error kind comes from the caught exception.
 */
package app.subscription2

import app.profile.model.UserProfile
import app.result.ErrorType
import app.result.LoadResult
import gdz.responses.UnsubscribeResponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

class CancelSubscriptionCoroutine(
    private val session: UserProfile?,
    private val repository: DefaultSubscriptionRepository,
) {
    suspend operator fun invoke(): LoadResult<UnsubscribeResponse> {
        // A missing session is a caller error and is not mapped to a failure result
        val token = requireNotNull(session?.token) { "Session must be not null" }
        return try {
            // A null response is thrown as IllegalArgumentException so that it maps to UNKNOWN
            // below.
            LoadResult.PaymentSuccess(
                repository.api.unsubscribe(token) ?: throw IllegalArgumentException()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // SocketTimeoutException is an IOException too, so its branch must come before the
            // IOException one to yield REQUEST_TIMEOUT.
            LoadResult.Failure(
                when (e) {
                    is SocketTimeoutException -> ErrorType.ErrorKind.REQUEST_TIMEOUT
                    is ConnectException -> ErrorType.ErrorKind.NO_INTERNET
                    is IOException -> ErrorType.ErrorKind.NO_INTERNET
                    else -> ErrorType.ErrorKind.UNKNOWN
                }
            )
        }
    }
}
