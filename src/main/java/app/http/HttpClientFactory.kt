/*
 * Creates the Ktor-backed client that implements the app's HttpClient interface.
 */
package app.http

import app.http2.KtorHttpClient
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import logging.Logger

object HttpClientFactory : HttpClientProvider {
    /** A Ktor client on the CIO engine, configured by [ClientConfigurer]; the agent falls back to "Ktor". */
    fun createClient(connectTimeoutMs: Int, logger: Logger, userAgent: String?): KtorHttpClient {
        // HttpClient here is Ktor's class from the import, not the app's interface of the same
        // name.
        val client = HttpClient(CIO, ClientConfigurer(connectTimeoutMs, logger, userAgent ?: "Ktor"))
        return KtorHttpClient(client)
    }
}
