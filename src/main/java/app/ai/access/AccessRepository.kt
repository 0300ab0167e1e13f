/*
 * Declares the suspending access check behind the AI screens; it returns one of three sealed
 * AccessState variants, one for each kind of user the flags describe.
 */
package app.ai.access

/**
 * Whether the user may ask the AI now, as the AI service's limits tell it.
 */
interface AccessRepository {
    suspend fun checkAccess(token: String, isLoggedIn: Boolean, isPremium: Boolean): AccessState

    /** Closed set of access outcomes; equality is by value. */
    sealed class AccessState {
        data class AnonymousAccess(val isAvailable: Boolean) : AccessState()

        /** Premium access is always available; the flag given is not kept. */
        data class PremiumAccess(private val available: Boolean, val limit: Int) : AccessState() {
            val isAvailable: Boolean get() = true
        }

        data class RegularAccess(val isAvailable: Boolean) : AccessState()
    }
}
