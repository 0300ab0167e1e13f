package app.http2

import io.ktor.client.plugins.websocket.webSocketSession

class WebSocketSessionFetch(
    private val client: KtorHttpClient,
    private val urlString: String,
) {

    suspend operator fun invoke(): KtorWebSocketSession {
        // The session is opened on the wrapped client's engine at the given URL.
        val ktorSession = client.engine.webSocketSession(urlString)

        return KtorWebSocketSession(ktorSession = ktorSession)
    }
}
