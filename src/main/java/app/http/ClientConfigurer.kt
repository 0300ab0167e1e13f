package app.http

import app.auth.Credentials
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import k6.h_2

/**
 * Configurer that applies all client-level configuration stages in order:
 * the user agent, the timeouts, the fixed 60-second plugin setting and the OkHttp engine.
 */
class ClientConfigurer(
    private val timeoutMillis: Int,
    private val credentials: Credentials,
    private val baseUrl: String,
) : (HttpClientConfig<OkHttpConfig>) -> Unit {
    /**
     * Each stage receives only the values it needs, and the same timeout reaches both the
     * HttpTimeout plugin and the OkHttp builder.
     */
    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        config.install(UserAgent, BaseUrlConfigurer(baseUrl))
        config.install(HttpTimeout, TimeoutConfigurer(timeoutMillis))
        // This stage uses its own fixed 60-second value, independent of timeoutMillis.
        config.install(h_2.d, SocketTimeoutConfigurer())
        config.engine(EngineConfigurer(timeoutMillis, credentials, baseUrl))
    }
}
