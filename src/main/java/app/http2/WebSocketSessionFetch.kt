package app.http2

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.timeout
import io.ktor.client.plugins.websocket.webSocketSession

class WebSocketSessionFetch(
    private val client: KtorHttpClient,
    private val urlString: String,
) {

    suspend operator fun invoke(): KtorWebSocketSession {
        // The session is opened on the wrapped client's engine at the given URL.
        // The session stays open until it is closed, without the client's request and socket timeouts (the answers
        // come on it whenever they are ready).
        val ktorSession = client.engine.webSocketSession(urlString) {
            timeout { requestTimeoutMillis = HttpTimeoutConfig.INFINITE_TIMEOUT_MS; socketTimeoutMillis = HttpTimeoutConfig.INFINITE_TIMEOUT_MS }
        }

        return KtorWebSocketSession(ktorSession = ktorSession)
    }
}
