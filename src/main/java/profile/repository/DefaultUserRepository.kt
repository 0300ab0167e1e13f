package profile.repository

import app.gdz.api.BookSource
import requests.ExchangeCodeRequest
import app.result.ErrorType.ErrorKind as LoadErrorType
import app.result.LoadResult
import app.profile.model.PaidContentInfo
import app.profile.model.SessionProvider
import app.profile.model.UserProfile
import app.storage.Storage
import app.tariff.SubscriptionPlan as TariffType
import app.tariff.Tariff as UserTariff
import gdz.responses.GdzAuthenticateResponse
import java.util.UUID
import app.operation.withOperationId as traceCall
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.Logger

/**
 * The default implementation of the [UserRepository] interface.
 *
 * This class is responsible for managing the user's session and tariff information, including
 * saving, loading, and deleting user data. It communicates with the backend for operations
 * like authentication and data deletion.
 *
 * @param api The backend service interface for making network requests.
 * @param storage The local storage for saving and loading user session and tariff data.
 * @param scope Passed to [traceCall] for every traced operation.
 * @param system The system information provider, used for getting device-specific details.
 */
class DefaultUserRepository(
    private val api: BookSource,
    private val storage: Storage,
    private val scope: Logger,
    private val system: SystemInfo
) : UserRepository {

    /**
     * Read synchronously at construction, so building the repository does storage I/O; a
     * stored session that fails to decode is treated as no session.
     */
    private val sessionState: MutableStateFlow<UserProfile?> = MutableStateFlow(loadSession())

    private val tariffState: MutableStateFlow<UserTariff> =
        MutableStateFlow(
            storage.getBytes(TARIFF_KEY)?.let { data ->
                val jsonString = data.decodeToString()
                // A corrupt stored tariff falls back to the default tariff.
                val dto = runCatching { Json.decodeFromString<TariffDto>(jsonString) }.getOrNull()
                    ?: return@let null
                // Only type code 1 maps to PREMIUM_PLUS; every other code, including unknown ones,
                // falls back to STANDARD.
                val type = if (dto.typeCode == 1) TariffType.PREMIUM_PLUS else TariffType.STANDARD
                UserTariff(dto.id, type, dto.timestamp, dto.isActive)
            } ?: UserTariff(-1, TariffType.STANDARD, 0L, false)
        )

    /**
     * Gets the user session flow as a [StateFlow]. This allows observers to react to changes in the
     * user's login state and profile information.
     *
     * @return A [StateFlow] that emits the current [UserProfile] or null if the user is not logged in.
     */
    override fun profileFlow(): StateFlow<UserProfile?> = sessionState.asStateFlow()

    /**
     * Provides the tariff flow that emits [UserTariff] object when it changes in storage.
     */
    override fun tariffFlow(): StateFlow<UserTariff> = tariffState.asStateFlow()

    /**
     * Returns the redirect prefix: the system's redirect scheme followed by a dot.
     */
    override fun getRedirectPrefix(): String {
        // For example, the scheme "abc" gives the prefix "abc.".
        return "${system.redirectScheme()}."
    }

    /**
     * Encodes the given tariff to JSON, saves it to local storage and publishes it to the tariff flow.
     */
    override suspend fun saveTariff(tariff: UserTariff) {
        val json = traceCall(scope, "Encode user tariff to String") {
            val dto = TariffDto(tariff.id, tariff.plan.code, tariff.expiresAt, tariff.autoRenew)
            Json.encodeToString(dto)
        }

        val data = traceCall(scope, "Encode Json string to byte array") {
            json.toByteArray()
        }

        // Storage is written before the flow is updated, so observers only see a tariff that has
        // already been persisted.
        storage.putBytes(TARIFF_KEY, data)
        tariffState.value = tariff
    }

    /**
     * Deletes the user's account on the backend.
     *
     * This function throws an exception if the user is not currently logged in.
     * @return `true` if the account deletion was successful, `false` otherwise.
     */
    override suspend fun deleteAccount(): Boolean {
        // Checked before any network call, so a logged-out caller gets an exception rather than
        // false.
        val session = sessionState.value ?: throw IllegalArgumentException("Not active session")
        return traceCall(scope, "Deleting a user account") {
            try {
                // A null result or a null success flag both end up as false through the elvis
                // operator below.
                api.deleteUser(session.id)?.success
            } catch (e: Exception) {
                false
            }
        } ?: false
    }

    /**
     * Deletes the user's data from local storage and resets the session and tariff states.
     */
    override suspend fun logout() {
        traceCall(scope, "Delete user data from local storage") {
            clearStorage()
        }
        sessionState.value = null
        // The tariff resets to EMPTY here, not to the STANDARD default the constructor builds when
        // nothing is stored.
        tariffState.value = UserTariff.EMPTY
    }

    /**
     * Updates the `provider` field in the stored user session, if it has changed.
     */
    override suspend fun updateSessionState(provider: SessionProvider) {
        val profile = sessionState.value ?: return
        // Returns early when nothing changes, which avoids a storage write and a redundant
        // emission.
        if (profile.provider == provider) return
        
        updateProfile(profile.copy(provider = provider))
    }

    /**
     * Checks if the user is currently logged in by loading the stored session.
     *
     * @return `true` if a stored session exists, `false` otherwise.
     */
    override fun isUserAuth(): Boolean {
        // Re-reads storage on every call instead of using sessionState, so the answer follows
        // storage even if the flow holds a different value.
        return loadSession() != null
    }

    /**
     * Checks if the session flag is set in storage, which can be used to determine if the user has
     * an active session.
     *
     * @return `true` if the session flag is set, `false` otherwise.
     */
    override fun isSessionFlagSet(): Boolean {
        // A missing flag counts as not set.
        return storage.getShowedHint() ?: false
    }

    override fun markHintShown() {
        storage.setShowedHint()
    }

    /**
     * Made once and kept in storage, so it stays the same until the app's data is cleared.
     */
    override fun anonymousId(): String =
        storage.getBytes(ANONYMOUS_ID_KEY)?.decodeToString()
            ?: UUID.randomUUID().toString().also { storage.putBytes(ANONYMOUS_ID_KEY, it.toByteArray()) }

    /**
     * Saves the user's session details to both the active session state and persistent storage.
     *
     * @param session The user session data to save that includes information about the user.
     */
    override suspend fun updateProfile(session: UserProfile) {
        val json = traceCall(scope, "Encode user session to String") {
            Json.encodeToString(session)
        }

        val data = traceCall(scope, "Encode Json string to byte array") {
            json.toByteArray()
        }

        // Persisted before publishing, matching the order used for the tariff.
        storage.putBytes(SESSION_KEY, data)
        sessionState.value = session
    }

    /**
     * Removes the stored session and tariff.
     */
    override fun clearStorage() {
        // Unlike logout, the in-memory flows are left untouched, so observers keep the
        // previous session and tariff.
        storage.remove(SESSION_KEY)
        storage.remove(TARIFF_KEY)
    }

    /**
     * Keeps today's premium tasks in the stored session; without a session there is nothing to keep.
     */
    override suspend fun saveProgress(paidContent: PaidContentInfo) {
        val profile = sessionState.value ?: return
        updateProfile(profile.copy(paidContent = paidContent))
    }

    /**
     * Loads the user session from the storage.
     *
     * @return The [UserProfile] object if a session exists and can be decoded, otherwise null.
     */
    private fun loadSession(): UserProfile? {
        // Returns null when no session is stored or the stored value cannot be decoded.
        return storage.getBytes(SESSION_KEY)?.let {
            runCatching { Json.decodeFromString<UserProfile>(it.decodeToString()) }.getOrNull()
        }
    }

    /**
     * Exchanges a one-time code from the login process for a session token and user details with
     * the backend.
     *
     * @param code The authorization code from the OAuth provider.
     * @param state The state parameter for CSRF protection.
     * @param deviceId A unique identifier for this device (PKCE support).
     * @return A [LoadResult] containing the [CodeExchangeResponse] with the user's session details on success,
     * or a [LoadResult.Failure] with a specific [LoadErrorType] on failure.
     */
    override suspend fun exchangeCodeWithBackend(code: String, state: String, deviceId: String): LoadResult<CodeExchangeResponse> {
        return traceCall(
            request = scope,
            opId = """
                exchange code with backend.
                Input:
                code - $code
                state - $state
                device_id - $deviceId
                redirect uri - vk<APP_ID>://vk.ru/blank.html
            """.trimIndent()
        ) {
            try {
                val request = ExchangeCodeRequest(code, state, deviceId)
                // A null response is turned into an exception so it lands in the catch below and
                // is reported as UNKNOWN rather than returned as a success.
                val response = api.exchangeCode(request) ?: throw IllegalArgumentException()
                LoadResult.PaymentSuccess(response)
            } catch (e: Exception) {
                e.printStackTrace()
                // ConnectException is itself an IOException, so it is listed only for readability;
                // SocketTimeoutException is also an IOException and must stay first or timeouts
                // would be reported as NO_INTERNET.
                val errorType = when (e) {
                    is SocketTimeoutException -> LoadErrorType.REQUEST_TIMEOUT
                    is ConnectException, is IOException -> LoadErrorType.NO_INTERNET
                    else -> LoadErrorType.UNKNOWN
                }
                LoadResult.Failure(errorType)
            }
        }
    }

    /**
     * Retrieves the PKCE (Proof Key for Code Exchange) authentication parameters from the backend.
     *
     * @return A [LoadResult] containing the [PkceParams] on success, or a [LoadResult.Failure] on failure.
     */
    override suspend fun requestPkce(): LoadResult<PkceParams> {
        return traceCall(scope, "get PKCE authenticate params") {
            try {
                // A null body is mapped to UNKNOWN through the catch, the same as any non-network
                // failure.
                val response = api.getPkceParams() ?: throw IllegalArgumentException()
                LoadResult.PaymentSuccess(response)
            } catch (e: Exception) {
                e.printStackTrace()
                // Order matters here too: the timeout branch must precede the IOException branch,
                // which would otherwise catch SocketTimeoutException as well.
                val errorType = when (e) {
                    is SocketTimeoutException -> LoadErrorType.REQUEST_TIMEOUT
                    is ConnectException, is IOException -> LoadErrorType.NO_INTERNET
                    else -> LoadErrorType.UNKNOWN
                }
                LoadResult.Failure(errorType)
            }
        }
    }

    /**
     * Signs in with a login and a password on the back end; a refused sign-in is an UNKNOWN failure.
     */
    override suspend fun authenticate(login: String, password: String, code: String): LoadResult<GdzAuthenticateResponse> =
        traceCall(scope, "authenticate with login and password") {
            try {
                LoadResult.PaymentSuccess(api.authenticate(login, password, code) ?: throw IllegalArgumentException())
            } catch (e: Exception) {
                e.printStackTrace()
                LoadResult.Failure(
                    when (e) {
                        is SocketTimeoutException -> LoadErrorType.REQUEST_TIMEOUT
                        is ConnectException, is IOException -> LoadErrorType.NO_INTERNET
                        else -> LoadErrorType.UNKNOWN
                    }
                )
            }
        }

    private companion object {
        // Storage keys for the persisted session and tariff.
        const val SESSION_KEY = "user_session"
        const val TARIFF_KEY = "user_tariff"
        const val ANONYMOUS_ID_KEY = "anonymous_id"
    }
}
