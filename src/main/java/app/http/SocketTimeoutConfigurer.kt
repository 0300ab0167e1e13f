package app.http

import k6.h_2

/**
 * Configurer for the plugin [h_2.d]; sets its `b` value to 60 seconds.
 */
class SocketTimeoutConfigurer : (h_2.a_2) -> Unit {
    override fun invoke(config: h_2.a_2) {
        // Fixed at 60,000 ms and never derived from the client's configured timeout.
        config.b = 60_000L
    }
}
