/*
 * Sends analytics events to a collector endpoint, adding timestamp, user id and device fields to
 * each, and hands events that fail to send to the repository's saveEvent. sendMessage runs inside
 * withOperationId, labelled with the event type and its merged params. buildEvent enriches the
 * event, and the enriched event is encoded as a one-element JSON array that becomes the request
 * body. Any exception is mapped to an error kind and returned as LoadResult.Failure instead of
 * being rethrown. observeEvents runs a FlushEventsCoroutine over this instance under its own
 * operation id.
 */
package analytics

import analytics.AnalyticsEvent
import android.os.Build
import app.api.PoirotApiService
import app.chat.source.ChatDataSource
import app.http.HeaderConfig
import app.http.HttpClient
import app.http.JsonContentTypes
import app.operation.withOperationId
import app.result.ErrorType
import app.result.LoadResult
import logging.Logger
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.time.Clock
import java.time.Instant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import profile.repository.UserRepository

class EventAnalytics(
    val repository: PoirotApiService,
    private val userRepository: UserRepository,
    val client: HttpClient,
    private val scope: Logger
) : ChatDataSource {

    private fun buildEvent(event: AnalyticsEvent): AnalyticsEvent {
        // Uses the current profile's userId when a profile is present, otherwise the anonymous id.
        val profile = userRepository.profileFlow().value?.userId ?: userRepository.anonymousId()
        val now = Clock.systemUTC().instant()
        // Saturates instead of overflowing for instants outside the millisecond range
        val nowMillis = try {
            now.toEpochMilli()
        } catch (e: ArithmeticException) {
            if (now.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
        }
        // Each standard field is its own single-entry map, and these always come before the
        // caller's params.
        val params = mutableListOf(
            mapOf("time" to "$nowMillis"),
            mapOf("vk_user_id" to profile),
            mapOf("user_agent_os" to "android"),
            mapOf("user_agent_os_version" to Build.VERSION.RELEASE),
            mapOf("user_agent_os_platform" to "Linux"),
            mapOf("user_agent_device" to Build.MODEL),
            mapOf("user_agent_app_version" to "3.0.1")
        )
        // Caller params are appended, not merged, so a key that is already present appears twice
        // in the list.
        params.addAll(event.params)
        return AnalyticsEvent(event.type, params.toList())
    }

    override suspend fun sendMessage(msg: AnalyticsEvent) {
        // Merges the param maps left to right, so a later map wins on a repeated key:
        // [{a:1},{a:2}] gives {a:2}. Empty params give an empty map.
        withOperationId(scope, "track analytics event: ${msg.type}", msg.params.fold(mutableMapOf<String, String>()) { acc, map ->
            acc += map
            acc
        }) {
            val result = try {
                val events = listOf(buildEvent(msg))
                // The encoded event list is held in userAgent and then sent as the request body
                // bytes.
                val config = HeaderConfig().apply {
                    userAgent = Json.encodeToString(
                        ListSerializer(AnalyticsEvent.serializer()),
                        events
                    )
                }
                val response = client.request(
                    url = "https://collector.example/",
                    contentType = JsonContentTypes.contentType,
                    body = config.userAgent.toByteArray()
                )
                LoadResult.PaymentSuccess(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // SocketTimeoutException and ConnectException both extend IOException, so they
                // must be checked before the IOException branch. Otherwise a timeout would map to
                // NO_INTERNET.
                val errorType = when (ex) {
                    is SocketTimeoutException -> ErrorType.ErrorKind.REQUEST_TIMEOUT
                    is ConnectException -> ErrorType.ErrorKind.NO_INTERNET
                    is IOException -> ErrorType.ErrorKind.NO_INTERNET
                    else -> ErrorType.ErrorKind.UNKNOWN
                }
                LoadResult.Failure(errorType)
            }
            // Events that could not be sent are kept for a later flush
            if (result is LoadResult.Failure) {
                // buildEvent runs again here, so the saved event reads the clock a second time.
                repository.saveEvent(buildEvent(msg))
            }
            // The LoadResult is the block's value, passed back through withOperationId.
            result
        }
    }

    override suspend fun observeEvents() {
        withOperationId(scope, "flush events") { FlushEventsCoroutine(this@EventAnalytics).invoke() }
    }
}
