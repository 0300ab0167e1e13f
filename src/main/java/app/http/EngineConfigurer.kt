package app.http

import io.ktor.client.engine.cio.CIOEngineConfig
import logging.Logger

/**
 * Configurer for the CIO engine (the OkHttp engine, with its [ClientBuilderConfigurer], does not run under
 * Robolectric): the connect and request timeouts.
 */
class EngineConfigurer(
    private val timeoutMillis: Int,
    private val credentials: Logger,
    private val baseUrl: String,
) : (CIOEngineConfig) -> Unit {
    override fun invoke(config: CIOEngineConfig) {
        config.requestTimeout = timeoutMillis.toLong()
        config.endpoint.connectTimeout = timeoutMillis.toLong()
    }
}
