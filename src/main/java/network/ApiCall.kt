/*
 * Runs a request and reads its whole body as UTF-8. After checking the status, it decodes the body
 * with the given serializer.
 */
package network

import app.http.HttpResponse
import app.http.SuccessStatusCodes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Runs a request of the app's HTTP client and reads its JSON answer. An answer with a status outside
 * [SuccessStatusCodes] is an error.
 */
object ApiCall {
    /**
     * Unknown keys are skipped, so extra fields in an answer do not break decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * use closes the response whether decoding succeeds or throws.
     */
    suspend fun <T> execute(serializer: KSerializer<T>, call: suspend () -> HttpResponse): T =
        call().use { response ->
            val text = response.readText(Charsets.UTF_8)
            // The body is read first so the error message can include it.
            if (response.status.code !in SuccessStatusCodes.successStatusCodes) {
                throw IllegalStateException("HTTP ${response.status.code} ${response.status.description}: $text")
            }
            json.decodeFromString(serializer, text)
        }
}
