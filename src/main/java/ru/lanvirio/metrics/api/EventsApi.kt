package ru.lanvirio.metrics.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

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
    @POST(".")
    suspend fun postEvents(@Header("Cookie") uuid: String?, @Body events: String): Response<Unit>
}
