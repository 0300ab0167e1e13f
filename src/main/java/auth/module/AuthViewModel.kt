/*
 * Runs the sign-in flow and publishes its progress through an AuthState StateFlow.
 * startAuthorization gets PKCE data, builds an authorize URL and hands it to the listener given by
 * setUrlListener. signIn and authorize each obtain a GdzAuthenticateResponse, by login or by code
 * exchange, and pass it to signedIn, which saves profile and tariff, sends an analytics event and
 * shows Success for a second before returning to Idle.
 */
package auth.module

import app.chat.source.ChatDataSource
import app.main.UrlListener
import app.profile.model.PaidContentInfo
import app.profile.model.UserProfile
import app.subscription2.PreferencesRepository
import auth.AuthConfigProvider
import auth.joinParam
import config.Hosts
import analytics.AnalyticsEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import gdz.responses.GdzAuthenticateResponse
import profile.repository.UserRepository
import app.result.LoadResult
import service.AuthService

class AuthViewModel(
    private val userRepository: UserRepository,
    private val subscriptionRepository: PreferencesRepository,
    private val authService: AuthService,
    private val authConfigProvider: AuthConfigProvider,
    private val analytics: ChatDataSource,
) : AuthInteractor {
    /**
     * Null until setUrlListener is called; while null, the built authorize URL is simply dropped.
     */
    private var urlCallback: UrlListener? = null

    /**
     * Starts at Idle; each public operation first sets Loading, and callers only get the read-only
     * view through state.
     */
    private val stateFlow = MutableStateFlow<AuthState>(AuthState.Idle)
    override val state: StateFlow<AuthState>
        get() = stateFlow.asStateFlow()

    override suspend fun startAuthorization() {
        stateFlow.value = AuthState.Loading

        val pkceResponse = when (val pkceResult = userRepository.requestPkce()) {
            is LoadResult.PaymentSuccess -> pkceResult.data
            is LoadResult.Failure -> {
                stateFlow.value = AuthState.Error

                // Error stays visible for 300 ms, then the state returns to Idle.
                delay(300)

                stateFlow.value = AuthState.Idle

                return
            }
        }

        // The request supplies the state, code challenge and challenge method placed in the URL
        // below.
        val state = authService.buildAuthorizationRequest(pkceResponse)

        // Each joinParam adds one query parameter to a base URL that already carries state;
        // client_id and redirect_uri come from AuthConfigProvider.
        urlCallback?.invoke(
            Hosts.url("https://id.vk.ru/authorize?state=${state.state}")
                .joinParam("response_type", "code")
                .joinParam("code_challenge", state.codeChallenge)
                .joinParam("code_challenge_method", state.codeChallengeMethod)
                .joinParam("client_id", authConfigProvider.provideAppId())
                .joinParam("scope", "email")
                .joinParam("redirect_uri", authConfigProvider.getRedirectUri())
        )

        // Idle is set as soon as the URL is handed off, not when the user comes back.
        stateFlow.value = AuthState.Idle
    }

    override suspend fun signIn(login: String, password: String, code: String) {
        stateFlow.value = AuthState.Loading

        val authenticateResponse = when (val authenticateResult = userRepository.authenticate(login, password, code)) {
            is LoadResult.PaymentSuccess -> authenticateResult.data
            is LoadResult.Failure -> {
                // Unlike a PKCE failure, this leaves the state at Error with no reset to Idle.
                stateFlow.value = AuthState.Error

                return
            }
        }

        signedIn(authenticateResponse)
    }

    override suspend fun authorize(code: String, state: String, deviceId: String) {
        stateFlow.value = AuthState.Loading

        // The sign-in provider's code is exchanged for a session the same way as a login.
        when (val exchangeResult = userRepository.exchangeCodeWithBackend(code, state, deviceId)) {
            is LoadResult.PaymentSuccess -> signedIn(exchangeResult.data)
            is LoadResult.Failure -> stateFlow.value = AuthState.Error
        }
    }

    /** Keeps the session the back end answered with, and the user's tariff. */
    private suspend fun signedIn(authenticateResponse: GdzAuthenticateResponse) {
        // Copies the token, user fields and paid-content counters from the response into the
        // profile that gets stored.
        val profile = UserProfile(
            token = authenticateResponse.token,
            vkId = authenticateResponse.user.vkId,
            userName = authenticateResponse.user.name,
            avatarUrl = authenticateResponse.user.avatarUrl,
            paidContent = authenticateResponse.paidContent.run { PaidContentInfo(
                limit = limit,
                watched = watched,
                tasks = tasks
            )},

            userId = authenticateResponse.user.id,
        )

        // saveProfile yields the tariff; on failure nothing is stored locally and the state stays
        // at Error.
        val tariff = when (val tariffResult = subscriptionRepository.saveProfile(profile = profile)) {
            is LoadResult.PaymentSuccess -> tariffResult.data
            is LoadResult.Failure -> {
                stateFlow.value = AuthState.Error

                return
            }
        }

        // Profile and tariff are stored only after saveProfile has succeeded.
        userRepository.updateProfile(profile)

        userRepository.saveTariff(tariff)

        analytics.sendMessage(
            msg = AnalyticsEvent(
                type = "authentication",
                params = emptyList()
            )
        )

        // Success lasts one second before Idle; since StateFlow keeps only the latest value, a
        // slow collector may see Idle alone.
        stateFlow.value = AuthState.Success(authenticateResponse)

        delay(1000)

        stateFlow.value = AuthState.Idle
    }

    /**
     * Replaces any earlier listener; only the latest one receives authorize URLs.
     */
    override fun setUrlListener(listener: UrlListener) {
        urlCallback = listener
    }
}
