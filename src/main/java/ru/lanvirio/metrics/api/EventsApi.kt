package ru.lanvirio.metrics.api

import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.KljgHN
import retrofit2.http.b
import retrofit2.http.h

/**
 * Class contracts sending events API.
 */
interface EventsApi {

    /**
     * Sends a request along relative path (.) with JSON data:
     * @param uuid value sent as "Cookie".
     * @param events JSON data string.
     */
    @Headers("Content-Type: application/json")
    @h(".")
    suspend fun postEvents(@b("Cookie") uuid: String?, @KljgHN events: String): Response<Unit>
}
