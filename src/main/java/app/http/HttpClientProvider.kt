/*
 * Supplies a companion helper that builds the default client through HttpClientFactory; the
 * interface itself declares no members.
 */
package app.http

import logging.Logger

interface HttpClientProvider {
    companion object {
        /**
         * A client with a 15000 ms connect timeout and the agent "GDZ"; a null agent makes the factory use its
         * fallback.
         */
        fun createDefaultClient(
            factory: HttpClientFactory,
            logger: Logger,
            connectTimeoutMs: Int = 15000,
            userAgent: String? = "GDZ",
        ): HttpClient = factory.createClient(connectTimeoutMs, logger, userAgent)
    }
}
