/*
 * Checks whether the current user may ask the AI a question and, if so, sends the history and new
 * message through the web socket manager. It reads the user id, auth flag and tariff from the user
 * repository and asks the access repository for an access state. Each state maps to
 * SendResult.Sent or to the limit result for that tier. The check runs inside withOperationId with
 * the tracer. Exceptions become a LoadResult.Failure with an error kind, as in the other use
 * cases.
 */
package app.content

import logging.Logger
import app.result.ErrorType.ErrorKind as ErrorType
import app.result.LoadResult
import app.ai.access.AccessRepository
import app.ai.access.AccessRepository.AccessState as AccessResult
import app.ai.websocket.WebSocketApi as WebSocketManager
import app.operation.withOperationId
import profile.repository.UserRepository
import app.tariff.PlanCodes.isPremium as isPremiumPlan
import java.io.File as Message
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException

class AiSendRequestUseCase(
    private val userRepository: UserRepository,
    private val limitsRepository: AccessRepository,
    private val webSocketManager: WebSocketManager,
    private val tracer: Logger,
) {
    suspend operator fun invoke(history: ArrayList<Message>, newMessage: String): LoadResult<SendResult> = try {
        // When withOperationId yields null, the elvis operator below throws
        // IllegalArgumentException, which the catch reports as UNKNOWN.
        val result = withOperationId(tracer, "checking the current limits") {
            // Fall back to the repository's default id when no profile id is known
            val userId = userRepository.profileFlow().value?.userId ?: userRepository.anonymousId()
            // Passed to checkAccess as the saved flag alongside the premium flag, so the access
            // repository can choose the tier.
            val isSaved = userRepository.isUserAuth()
            val tariffCode = userRepository.tariffFlow().value.code
            val isPremium = isPremiumPlan(tariffCode)
            // In each branch, only an available state sends the question. An exhausted limit
            // returns that tier's limit result without sending, and only PremiumLimit carries the
            // limit value.
            when (val access = limitsRepository.checkAccess(userId, isSaved, isPremium)) {
                is AccessResult.AnonymousAccess -> if (access.isAvailable) {
                    webSocketManager.sendQuestion(userId, history, newMessage)
                    SendResult.Sent
                } else {
                    SendResult.AnonymousLimit
                }

                is AccessResult.RegularAccess -> if (access.isAvailable) {
                    webSocketManager.sendQuestion(userId, history, newMessage)
                    SendResult.Sent
                } else {
                    SendResult.RegularLimit
                }

                is AccessResult.PremiumAccess -> if (access.isAvailable) {
                    webSocketManager.sendQuestion(userId, history, newMessage)
                    SendResult.Sent
                } else {
                    SendResult.PremiumLimit(access.limit)
                }
            }
        } ?: throw IllegalArgumentException()
        LoadResult.PaymentSuccess(result)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops rather than returning a Failure.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // A timeout maps to REQUEST_TIMEOUT; any other IOException, including ConnectException,
        // maps to NO_INTERNET.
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
