package app.http

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.websocket.WebSockets
import logging.Logger

/**
 * Configurer that applies all client-level configuration stages in order:
 * the user agent, the timeouts, the fixed 60-second WebSocket ping, the CIO engine and the one host setting.
 */
class ClientConfigurer(
    private val timeoutMillis: Int,
    private val credentials: Logger,
    private val baseUrl: String,
) : (HttpClientConfig<CIOEngineConfig>) -> Unit {
    /**
     * Each stage receives only the values it needs, and the same timeout reaches both the
     * HttpTimeout plugin and the engine.
     */
    override fun invoke(config: HttpClientConfig<CIOEngineConfig>) {
        config.install(UserAgent, BaseUrlConfigurer(baseUrl))
        config.install(HttpTimeout, TimeoutConfigurer(timeoutMillis))
        // This stage uses its own fixed 60-second value, independent of timeoutMillis.
        config.install(WebSockets, SocketTimeoutConfigurer())
        config.engine(EngineConfigurer(timeoutMillis, credentials, baseUrl))
        config.install(HostsPlugin)
    }
}
