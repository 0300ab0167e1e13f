/*
 * Declares the operations on the user's session, tariff, sign-in and account. Profile and tariff
 * are read as state flows. The back-end calls suspend and return LoadResult, and the local writes
 * suspend too.
 */
package profile.repository

import app.profile.model.PaidContentInfo
import app.profile.model.SessionProvider
import app.profile.model.UserProfile
import app.result.LoadResult
import app.tariff.Tariff
import gdz.responses.GdzAuthenticateResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * The user: the session kept on this device, the tariff, sign-in and the account on the back end.
 */
interface UserRepository {
    /** The signed-in user; null when signed out. */
    fun profileFlow(): StateFlow<UserProfile?>

    /** The user's tariff: the standard one while none is stored, [Tariff.EMPTY] after logout. */
    fun tariffFlow(): StateFlow<Tariff>

    /**
     * Answers at once without suspending, unlike the sign-in and storage calls.
     */
    fun isUserAuth(): Boolean

    /** Whether the user has seen the hint (the flag kept in storage). */
    fun isSessionFlagSet(): Boolean

    fun markHintShown()

    /** An id of this installation, for a user who has not signed in. */
    fun anonymousId(): String

    /** The redirect scheme of the sign-in followed by a dot. */
    fun getRedirectPrefix(): String

    /** New PKCE parameters for a sign-in, from the back end. */
    suspend fun requestPkce(): LoadResult<PkceParams>

    /** Exchanges the sign-in provider's code for a session. */
    suspend fun exchangeCodeWithBackend(code: String, state: String, deviceId: String): LoadResult<CodeExchangeResponse>

    /**
     * Gives the same response type as exchangeCodeWithBackend, since CodeExchangeResponse is an
     * alias of GdzAuthenticateResponse.
     */
    suspend fun authenticate(login: String, password: String, code: String): LoadResult<GdzAuthenticateResponse>

    /** Keeps the signed-in user's session. */
    suspend fun updateProfile(profile: UserProfile)

    suspend fun updateSessionState(provider: SessionProvider)

    /**
     * Takes the app's Tariff model, while TariffDto is the shape the tariff is stored in.
     */
    suspend fun saveTariff(tariff: Tariff)

    /** Keeps today's premium tasks of the signed-in user. */
    suspend fun saveProgress(paidContent: PaidContentInfo)

    /** Deletes the account on the back end; throws when nobody is signed in. */
    suspend fun deleteAccount(): Boolean

    /** Forgets the session and the tariff on this device. */
    suspend fun logout()

    /**
     * Not suspending, unlike logout, so it can run outside a coroutine.
     */
    fun clearStorage()
}
