/*
 * Asks the injected client whether the feature is available and wraps the answer in an access
 * state, where a positive first count means available and the login and premium flags choose the
 * variant.
 */
package app.ai.access

import api.search.listen.TaskRecognitionClient2
import app.ai.access.AccessRepository.AccessState

class GeminiRepository(private val geminiApi: TaskRecognitionClient2) : AccessRepository {

    override suspend fun checkAccess(token: String, isLoggedIn: Boolean, isPremium: Boolean): AccessState {
        val result = geminiApi.checkAvailable(token, isPremium)
        val isAvailable = result.first > 0

        return when {
            // Login is checked first, so a premium user who is not logged in still gets
            // AnonymousAccess.
            !isLoggedIn -> AccessState.AnonymousAccess(isAvailable)
            isPremium -> AccessState.PremiumAccess(isAvailable, result.second)
            else -> AccessState.RegularAccess(isAvailable)
        }
    }
}
