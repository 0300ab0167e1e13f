package app.viewmodel.scope

import C1.u_2
import J6.g_2
import h7.G_2

/**
 * A coroutine scope that cancels its context when closed.
 */
class CloseableCoroutineScope(
    override val coroutineContext: g_2,
) : AutoCloseable,
    G_2 {
    /**
     * Cancels the whole context with no cause, so closing again goes through the same call.
     */
    override fun close() {
        u_2.b(coroutineContext, null)
    }
}
