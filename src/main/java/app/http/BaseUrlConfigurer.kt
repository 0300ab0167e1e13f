package app.http

import io.ktor.client.plugins.UserAgentConfig

/**
 * Configurer for the UserAgent plugin; sets the agent string to the injected value.
 */
class BaseUrlConfigurer(
    private val baseUrl: String,
) : (UserAgentConfig) -> Unit {
    override fun invoke(builder: UserAgentConfig) {
        // The UserAgent plugin sends this string as the User-Agent header on every request.
        builder.agent = baseUrl
    }
}
