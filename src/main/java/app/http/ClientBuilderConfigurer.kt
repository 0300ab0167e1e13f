package app.http

import M7.d_2
import app.auth.Credentials
import app.network.AuthenticationInterceptor
import okhttp3.OkHttpClient

/**
 * Configurer for the OkHttp client builder.
 *
 * Adds the user agent and authentication interceptors, applies the injected timeout to three
 * builder timeouts and switches on the builder flag `f`.
 */
class ClientBuilderConfigurer(
    private val timeoutMillis: Int,
    private val credentials: Credentials,
    private val baseUrl: String,
) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        // Unlike in TimeoutConfigurer, zero is not mapped to Long.MAX_VALUE here and is passed on
        // as it stands.
        val timeout = timeoutMillis.toLong()

        val userAgentInterceptor = UserAgentInterceptor(baseUrl)

        // The authentication interceptor receives the credentials and the header names it treats specially.
        val authenticationInterceptor = AuthenticationInterceptor(credentials, linkedSetOf("Authenticate"))

        // Application interceptors run in the order they were added, so the user agent interceptor
        // sees each request before authentication does.
        builder.interceptors().add(userAgentInterceptor)
        builder.interceptors().add(authenticationInterceptor)

        // All three builder timeouts use the same millisecond value.
        builder.v = d_2.b(timeout)
        builder.w = d_2.b(timeout)
        builder.x = d_2.b(timeout)

        builder.f = true
    }
}
