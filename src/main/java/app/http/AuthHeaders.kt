package app.http

/**
 * Accumulates authentication HTTP header values, keyed by header name.
 */
class AuthHeaders {
    val headers: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Replaces any earlier Authorization value, which is always written with the Bearer prefix.
     */
    fun setBearerToken(scheme: AuthScheme, token: String) {
        headers["Authorization"] = "Bearer $token"
    }
}
