/*
 * Declares the sign-in flow and its observed state. startAuthorization hands the sign-in page
 * address to the listener from setUrlListener, so that listener is needed before it runs.
 * authorize or signIn then create the session.
 */
package auth.module

import app.main.UrlListener
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's sign-in: the one object MainActivity (as auth.AuthService), the profile (as app.auth.AuthManager)
 * and the account screens talk to.
 */
interface AuthInteractor {
    val state: StateFlow<AuthState>

    /** Asks the back end for PKCE parameters and hands the sign-in page's address to the URL listener. */
    suspend fun startAuthorization()

    suspend fun signIn(login: String, password: String, code: String)

    /** The sign-in page's answer (AuthActivity's redirect): exchanges its code for a session. */
    suspend fun authorize(code: String, state: String, deviceId: String)

    fun setUrlListener(listener: UrlListener)
}
