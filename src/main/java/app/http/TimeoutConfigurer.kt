package app.http

import io.ktor.client.plugins.HttpTimeoutConfig

/**
 * Configurer for the HttpTimeout plugin.
 *
 * Sets the connect, request and socket timeouts to the injected value. A value of 0 means no timeout
 * (Long.MAX_VALUE milliseconds).
 */
class TimeoutConfigurer(
    private val timeoutMillis: Int,
) : (HttpTimeoutConfig) -> Unit {
    override fun invoke(config: HttpTimeoutConfig) {
        // Zero maps to Long.MAX_VALUE, meaning no limit; any other value, such as 5000, is used as
        // milliseconds.
        val effective = if (timeoutMillis == 0) Long.MAX_VALUE else timeoutMillis.toLong()
        config.connectTimeoutMillis = effective
        config.requestTimeoutMillis = effective
        config.socketTimeoutMillis = effective
    }
}
