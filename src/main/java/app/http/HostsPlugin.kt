/*
 * Defines a Ktor client plugin that rewrites the scheme, host and port of requests to listed hosts
 * when Hosts.base is set.
 */
package app.http

import config.Hosts
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.isWebsocket

/**
 * Sends every request to a host the code names to the address set in [Hosts.base] (the stand-in back end in runs and
 * tests); other requests pass unchanged. A WebSocket request keeps its ws/wss kind.
 */
val HostsPlugin = createClientPlugin("Hosts") {
    onRequest { request, _ ->
        val base = Hosts.base?.let(::Url) ?: return@onRequest
        // Requests to hosts outside Hosts.named are left untouched.
        if (request.url.host !in Hosts.named) return@onRequest
        val secure = base.protocol == URLProtocol.HTTPS
        // With an https base, a ws request becomes wss and an http request becomes https.
        request.url.protocol = if (request.url.protocol.isWebsocket()) (if (secure) URLProtocol.WSS else URLProtocol.WS) else base.protocol
        request.url.host = base.host
        request.url.port = base.port
    }
}
