package app.http

import app.auth.Credentials
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * Configurer for the OkHttp engine; adds a [ClientBuilderConfigurer] to the engine's client builder setup.
 */
class EngineConfigurer(
    private val timeoutMillis: Int,
    private val credentials: Credentials,
    private val baseUrl: String,
) : (OkHttpConfig) -> Unit {
    override fun invoke(config: OkHttpConfig) {
        val builderConfigurer = ClientBuilderConfigurer(
            timeoutMillis = timeoutMillis,
            credentials = credentials,
            baseUrl = baseUrl,
        )
        // The engine applies this block to its OkHttpClient builder, so that builder gets the same
        // timeout, credentials and base URL.
        config.config(builderConfigurer)
    }
}
