/*
 * Declares an open WebSocket session that is itself a coroutine scope, with the incoming text
 * arriving as a Flow.
 */
package app.http

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * An open WebSocket session; active while its scope is.
 */
interface AuthClient : CoroutineScope {
    /** The messages the server sends, as text. */
    val incoming: Flow<String>

    suspend fun close()
}
