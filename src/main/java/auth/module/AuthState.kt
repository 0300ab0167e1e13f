/*
 * Models the sign-in flow as a sealed set of states; only Success carries data (the back end's
 * authenticate response), and the others print as their own names.
 */
package auth.module

import gdz.responses.GdzAuthenticateResponse

sealed class AuthState {
    data object Idle : AuthState() {
        override fun toString(): String = "Idle"
    }

    data object Loading : AuthState() {
        override fun toString(): String = "Loading"
    }

    data class Success(val response: GdzAuthenticateResponse) : AuthState()

    data object Error : AuthState() {
        override fun toString(): String = "Error"
    }
}
