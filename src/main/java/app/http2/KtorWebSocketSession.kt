package app.http2

import app.http.AuthClient
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.close
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.CoroutineContext

class KtorWebSocketSession(
    private val ktorSession: DefaultWebSocketSession,
) : AuthClient {
    override fun getToken(): BinaryPayloadFlow {
        // receiveAsFlow drains the incoming channel, so with two collectors each frame reaches
        // only one of them.
        val flow = ktorSession.incoming.receiveAsFlow()

        return BinaryPayloadFlow(
            source = BinaryFrameFlow(flow)
        )
    }

    override suspend fun refreshToken() {
        // This ends the socket session and requests no token.
        ktorSession.close()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
