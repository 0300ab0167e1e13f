package app.http

import io.ktor.client.plugins.websocket.WebSockets

/**
 * Configurer for the WebSockets plugin; pings the server every 60 seconds.
 */
class SocketTimeoutConfigurer : (WebSockets.Config) -> Unit {
    override fun invoke(config: WebSockets.Config) {
        // Fixed at 60,000 ms and never derived from the client's configured timeout.
        config.pingIntervalMillis = 60_000L
    }
}
