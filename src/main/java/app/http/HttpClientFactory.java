/*
 * Builds a Ktor client on the CIO engine, configured with a connect timeout, a logger and a user
 * agent, and wraps it in KtorHttpClient. A shared singleton instance serves all callers.
 */
package app.http;

import app.http2.KtorHttpClient;
import app.ktor.KtorClient;
import app.ktor.KtorClientFactory;
import logging.Logger;
import app.network.CioEngine;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpClientFactory implements HttpClientProvider {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    @NotNull
    public final KtorHttpClient createClient(int connectTimeoutMs, @NotNull Logger logger, @Nullable String userAgent) {
        // A null user agent becomes "Ktor"; an empty string is kept as it is.
        if (userAgent == null) {
            userAgent = "Ktor";
        }
        final KtorClient client = KtorClientFactory.create(
                CioEngine.INSTANCE,
                new ClientConfigurer(connectTimeoutMs, logger, userAgent)
        );
        return new KtorHttpClient(client);
    }
}
