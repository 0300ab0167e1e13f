/*
 * Turns the signed-in user's subscription info from the repository API into a Tariff inside a
 * LoadResult. A null session yields PaymentSuccess(Tariff.EMPTY) rather than a failure. Otherwise
 * the API call and its exception mapping run in one step, and its result is matched to either
 * carry the error onward or build the Tariff. Every branch hands a message and the repository
 * logger to withOperationId, together with the block that creates its result.
 */
package app.subscription2

import app.operation.withOperationId
import app.result.ErrorType
import app.result.LoadResult
import app.tariff.SubscriptionPlan
import app.tariff.Tariff
import app.profile.model.UserProfile
import gdz.responses.ResultSubscriptionResponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

class GetCurrentTariffCoroutine(
    private val session: UserProfile?,
    private val repository: DefaultSubscriptionRepository,
) {
    suspend operator fun invoke(): LoadResult<Tariff> =
        if (session == null) {
            "There is no active session, the user is not logged in".withOperationId(
                repository.logger
            ) { LoadResult.PaymentSuccess(Tariff.EMPTY) }
        } else {
            when (
                val result = "get subscription info from API".withOperationId(repository.logger) {
                    try {
                        LoadResult.PaymentSuccess<ResultSubscriptionResponse>(
                            repository.api.loadBooks(token = session.token)
                                ?: throw IllegalArgumentException()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Timeout is checked before IOException because SocketTimeoutException is
                        // a subclass of it; a null response thrown above falls through to UNKNOWN.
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
            ) {
                is LoadResult.Failure -> {
                    "Error receiving user data. ${result.error}".withOperationId(
                        repository.logger
                    ) { LoadResult.Failure(result.error) }
                }

                is LoadResult.PaymentSuccess -> {
                    val tariffResult = result.data
                    // Only tariffPlan 1 maps to PREMIUM_PLUS; any other value, such as 0 or 2, is
                    // treated as STANDARD.
                    val priceCode =
                        if (tariffResult.tariffPlan == 1) SubscriptionPlan.PREMIUM_PLUS else SubscriptionPlan.STANDARD
                    // expiresAt is scaled by 1000, so 1700000000 from the API becomes
                    // 1700000000000 in the Tariff.
                    val tariff = Tariff(
                        id = tariffResult.subscribeId,
                        plan = priceCode,
                        expiresAt = tariffResult.expiresAt * 1000,
                        autoRenew = tariffResult.hasRenew,
                    )
                    "User tariff data has been successfully received, tariff: ${priceCode.name}".withOperationId(
                        repository.logger
                    ) { LoadResult.PaymentSuccess(tariff) }
                }
            }
        }
}
