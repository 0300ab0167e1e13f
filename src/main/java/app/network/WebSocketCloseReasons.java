/*
 * Shared close reason for WebSocket sessions, reporting an internal error with the message "Client
 * failure". It is created once when the class loads.
 */
package app.network;

import io.ktor.websocket.CloseReason;

public final class WebSocketCloseReasons {

    public static final CloseReason internalErrorReason = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
