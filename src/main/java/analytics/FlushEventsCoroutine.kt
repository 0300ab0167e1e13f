/*
 * Uploads buffered analytics events and clears the stored copy only when the upload succeeds.
 * invoke reads every event from the repository and serializes them as a JSON array into a UTF-8
 * request body, which it sends through the client. Any exception thrown while encoding or sending
 * becomes a LoadResult.Failure carrying an error kind. Both paths return the list that was read.
 */
package analytics

import app.http.HeaderConfig
import app.http.JsonContentTypes
import analytics.AnalyticsEvent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import app.result.ErrorType
import app.result.LoadResult

class FlushEventsCoroutine(private val analytics: EventAnalytics) {

    suspend fun invoke(): Any? {
        val events = analytics.repository.getEvents()
        // An empty buffer returns straight away, so no network request is made.
        if (events.isEmpty()) {
            return events
        }
        val result = try {
            LoadResult.PaymentSuccess(
                analytics.client.request(
                    url = "https://analytics.example/",
                    contentType = JsonContentTypes.contentType,
                    body = HeaderConfig().apply {
                        // The JSON text is stored in HeaderConfig.userAgent and read back before
                        // being encoded to bytes.
                        userAgent = Json.encodeToString(ListSerializer(AnalyticsEvent.serializer()), events)
                    }.userAgent.toByteArray(Charsets.UTF_8),
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // SocketTimeoutException is an IOException, so its branch must come before the
            // IOException one to be reported as REQUEST_TIMEOUT. Any exception outside java.io
            // maps to UNKNOWN.
            LoadResult.Failure(
                when (e) {
                    is SocketTimeoutException -> ErrorType.ErrorKind.REQUEST_TIMEOUT
                    is ConnectException -> ErrorType.ErrorKind.NO_INTERNET
                    is IOException -> ErrorType.ErrorKind.NO_INTERNET
                    else -> ErrorType.ErrorKind.UNKNOWN
                }
            )
        }

        // Stored events are only cleared after a successful upload
        return when (result) {
            is LoadResult.Failure -> events
            is LoadResult.PaymentSuccess -> {
                analytics.repository.clearEvents()
                events
            }
        }
    }
}
