package app.http2

import app.http.AuthClient
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.close
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.CoroutineContext

class KtorWebSocketSession(
    private val ktorSession: DefaultWebSocketSession,
) : AuthClient {
    /**
     * The server's binary frames, as UTF-8 text. receiveAsFlow drains the incoming channel, so with two
     * collectors each frame reaches only one of them.
     */
    override val incoming: Flow<String>
        get() = BinaryPayloadFlow(
            source = BinaryFrameFlow(ktorSession.incoming.receiveAsFlow())
        ).map { it.decodeToString() }

    override suspend fun close() {
        // This ends the socket session.
        ktorSession.close()
    }

    // The session's own context, so the scope stops being active when the session ends.
    override val coroutineContext: CoroutineContext
        get() = ktorSession.coroutineContext
}
