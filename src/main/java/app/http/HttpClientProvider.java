/*
 * Creates an HttpClient from the factory, with defaults chosen by a flag mask.
 */
package app.http;

import logging.Logger;

public interface HttpClientProvider {
    static HttpClient createDefaultClient(HttpClientFactory factory, Logger logger, int flags) {
        int connectTimeoutMs = 15000;
        String userAgent = "GDZ";
        if ((flags & 4) != 0) {
            connectTimeoutMs = 10000;
        }
        // Bit 1 clears the user agent, so the factory falls back to "Ktor"; flags 5 gives a 10000
        // ms timeout with "Ktor".
        if ((flags & 1) != 0) {
            userAgent = null;
        }
        return factory.createClient(connectTimeoutMs, logger, userAgent);
    }
}
