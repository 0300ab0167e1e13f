/*
 * Holds the parameters of an OAuth authorization-code request with PKCE: three values the caller
 * supplies, plus a fixed response type, client id, scope and redirect URI. The data class's
 * equality compares only the constructor values. hashCode and toString also include the fixed
 * fields. joinParam appends one key-value pair to a query string.
 */
package auth

data class AuthorizationRequest(
    val state: String,
    val codeChallenge: String,
    val codeChallengeMethod: String
) {
    private val responseType: String = "code"
    private val clientId: String = "YOUR_CLIENT_ID"
    private val scope: String = "email"
    private val redirectUri = "vkYOUR_CLIENT_ID://vk.ru/blank.html"

    /**
     * Combines all seven fields in declaration order with the multiply-by-31 scheme; the fixed
     * fields are the same in every instance, so equal objects still hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = result * 31 + responseType.hashCode()
        result = result * 31 + codeChallenge.hashCode()
        result = result * 31 + codeChallengeMethod.hashCode()
        result = result * 31 + clientId.hashCode()
        result = result * 31 + scope.hashCode()
        result = result * 31 + redirectUri.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthorizationRequest(state=$state, responseType=$responseType, codeChallenge=$codeChallenge, " +
            "codeChallengeMethod=$codeChallengeMethod, clientId=$clientId, scope=$scope, redirectUri=$redirectUri)"
    }

    companion object {
        // Appends "&key=value" to the given query string
        @JvmStatic
        fun joinParam(query: String, key: String, value: Any?): String {
            // Does no URL encoding and always puts '&' first, so an empty query gives "&key=value"
            // and a null value is written as "null".
            return "$query&$key=$value"
        }
    }
}

/** Appends "&key=value" to this query string (the sign-in page's address is built with it). */
fun String.joinParam(key: String, value: Any?): String = AuthorizationRequest.joinParam(this, key, value)
