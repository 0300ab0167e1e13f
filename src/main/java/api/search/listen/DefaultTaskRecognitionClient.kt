/*
 * Keeps a socket session open for receiving recognition status messages, and sends uploads,
 * feedback and limit queries over HTTP to the host that the auth provider returns. connect()
 * creates a connection ID and opens the socket with it. It then launches a collector that decodes
 * each incoming text into RecognitionStatus and emits it on messages. The same ID is sent as
 * conn_id with every upload. Every socket error, failed connect or server close goes through
 * handleConnectionFailure. That method publishes Disconnected, closes the socket and starts one
 * reconnect loop, which calls connect() until state reaches Connected.
 */
package api.search.listen

import ai.search.model.Feedback
import ai.search.model.RecognitionStatus
import ai.search.model.GeminiLimits
import app.http.AuthClient
import app.http.FormParamsBuilder
import app.http.HttpClientFactory
import app.http.HttpClientProvider
import app.http.JsonContentTypes
import app.http.MediaBody
import app.http.buildUrl
import errors.NotConnectedException
import limits.AvailableLimits
import logging.Logger
import network.ConnectivityManager
import java.io.File
import java.net.SocketException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class DefaultTaskRecognitionClient(
    private val logger: Logger, private val connectivityManager: ConnectivityManager,
    private val authProvider: AuthProvider
) : TaskRecognitionClient {
    /**
     * Replaced on each successful connect and set to null by closeSocket.
     */
    private var webSocket: AuthClient? = null
    private var connectJob: Job? = null
    private var reconnectJob: Job? = null
    /**
     * Counts reconnect attempts since the last successful connect; it drives the backoff and
     * connect() resets it to 0.
     */
    private var reconnectAttempts = 0
    /**
     * Status messages with fields that RecognitionStatus lacks still decode; feedback and limits
     * use the default Json instead.
     */
    private val serializer = Json { ignoreUnknownKeys = true }

    private val httpClient =
        HttpClientProvider.createDefaultClient(HttpClientFactory, logger)
    private val webSocketClient =
        HttpClientProvider.createDefaultClient(HttpClientFactory, logger)

    /**
     * Empty until the first connect(), so an upload before that sends an empty conn_id.
     */
    private var connectionId = ""

    /**
     * SupervisorJob keeps a failing child, such as the collector, a close or the reconnect loop,
     * from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutableState = MutableStateFlow<RecognitionState>(RecognitionState.Disconnected)
    override val state: StateFlow<RecognitionState> = mutableState
    /**
     * Has no replay buffer, so a message emitted while nobody collects messages is not delivered
     * later.
     */
    private val mutableMessages = MutableSharedFlow<RecognitionStatus>()
    override val messages: Flow<RecognitionStatus> = mutableMessages
    /**
     * Lets only one upload run at a time; a second call meanwhile logs and returns without
     * uploading or throwing.
     */
    private val uploadInProgress = AtomicBoolean(false)

    /**
     * Sends a JSON Feedback body rated "positive" or "negative"; the response is not read.
     */
    override suspend fun feedback(requestId: String, isPositive: Boolean) {
        val host = authProvider.getHost()
        val url = "$host/gemini/feedback"
        httpClient.request(
            url, contentType = JsonContentTypes.contentType, body = Json.encodeToString(
                Feedback.serializer(),
                Feedback(requestId, if (isPositive) "positive" else "negative")
            ).toByteArray()
        )
    }

    override suspend fun upload(files: ArrayList<File>, text: String, userId: String) {
        val host = authProvider.getHost()
        // Runs before the guard, so an offline call always throws and sets the state to
        // Disconnected.
        if (!connectivityManager.isConnected()) {
            mutableState.value = RecognitionState.Disconnected
            throw NotConnectedException("Not connected")
        }
        if (uploadInProgress.compareAndSet(false, true)) {
            mutableState.value = RecognitionState.Uploading
            try {
                httpClient.submitForm(
                    "$host/gemini/ask",
                    emptyMap(),
                    files.map { MediaBody.JpegBody(it.path) },
                    mapOf(
                        "conn_id" to connectionId,
                        "text" to text,
                        "user_id" to userId,
                        "source" to "android"
                    )
                )
                // Success and failure both return the state to Connected; a failure is also logged
                // and rethrown to the caller.
                mutableState.value = RecognitionState.Connected
            } catch (e: Exception) {
                logger.error("Upload failed: ${e.message}", e)
                mutableState.value = RecognitionState.Connected
                throw e
            } finally {
                // Released in finally so that a failed upload does not block later ones.
                uploadInProgress.set(false)
            }
        } else {
            logger.info("Upload already in progress")
        }
    }

    override suspend fun connect() {
        val host = authProvider.getHost()
        // Prevents opening a second socket while one is active.
        if (webSocket?.isActive == true) {
            logger.info("WebSocket already active.")
            return
        }
        // When offline, skips this attempt and leaves the retry to the reconnect loop.
        if (!connectivityManager.isConnected()) {
            scheduleReconnect()
            return
        }
        mutableState.value = RecognitionState.Connecting
        try {
            // A fresh ID for each attempt; it forms the socket path and later uploads send it.
            connectionId = UUID.randomUUID().toString()
            logger.info("Connecting with ID: $connectionId")
            // Map the HTTP scheme to its WebSocket counterpart.
            val wsHost = host.let {
                when {
                    it.startsWith("https://", ignoreCase = true) -> "wss://${
                        it.removePrefix(
                            "https://"
                        )
                    }"

                    it.startsWith("http://", ignoreCase = true) -> "ws://${
                        it.removePrefix(
                            "http://"
                        )
                    }"

                    else -> it
                }
            }

            val webSocket =
                webSocketClient.download("$wsHost/ws/ask-gemini/${connectionId}")
            this@DefaultTaskRecognitionClient.webSocket = webSocket
            mutableState.value = RecognitionState.Connected
            // Reset so that the backoff for the next outage starts again at about 3 seconds.
            reconnectAttempts = 0
            // Cancels the previous collector so that only one forwards messages.
            connectJob?.cancel()
            // Forward incoming socket messages to subscribers.
            connectJob = scope.launch {
                try {
                    webSocket.incoming.collect {
                        try {
                            // A message that fails to decode is logged and skipped, and collection
                            // continues.
                            mutableMessages.emit(serializer.decodeFromString(RecognitionStatus.serializer(), it))
                        } catch (e: IllegalArgumentException) {
                            logger.error("Failed to decode message: ${e.message}", e)
                        }
                    }
                    // The incoming stream ending normally means the socket closed, so it is
                    // treated as a failure to trigger a reconnect.
                    handleConnectionFailure(IllegalStateException("WebSocket closed"))
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling connectJob does not count as a drop and start a
                    // reconnect.
                    throw e
                } catch (e: Exception) {
                    handleConnectionFailure(e)
                }
            }
            logger.info("WebSocket connected.")
        } catch (e: Exception) {
            logger.error("Failed to connect: ${e.message}", e)
            handleConnectionFailure(e)
        }
    }

    /**
     * Adds user_id and is_premium to the limits URL, then copies the JSON remaining and limit
     * fields into AvailableLimits.
     */
    override suspend fun checkAvailable(userId: String, isPremium: Boolean): AvailableLimits {
        val host = authProvider.getHost()

        val url = FormParamsBuilder().run {
            addParam("user_id", userId)
            addParam("is_premium", isPremium.toString())
            buildUrl(this, "$host/gemini/limits")
        }
        val response = httpClient.get(url)
        val limits =
            Json.decodeFromString(GeminiLimits.serializer(), response.readText(Charsets.UTF_8))
        return AvailableLimits(limits.remaining, limits.limit)
    }

    suspend fun closeSocket() {
        webSocket?.close()
        webSocket = null
    }

    fun handleConnectionFailure(e: Exception) {
        // Only the logging depends on the exception type; every failure leads to Disconnected and
        // a reconnect.
        if (e is SocketException || e is IllegalStateException) {
            logger.debug("Connection dropped: ${e.message}")
        }
        mutableState.value = RecognitionState.Disconnected
        // close() suspends, so it runs in the scope, and this non-suspending method returns at
        // once.
        scope.launch {
            closeSocket()
        }
        scheduleReconnect()
    }

    fun scheduleReconnect() {
        // Allows at most one loop. A failed connect() inside the loop calls back here and returns,
        // because the loop's job is still active.
        if (reconnectJob?.isActive == true) return
        reconnectJob = scope.launch {
            while (isActive) {
                // Linear backoff with random jitter, capped at 10 seconds.
                reconnectAttempts++
                val base = reconnectAttempts * 3000L
                val jitter = (Math.random() * 3000L).toLong()
                // Attempt 1 waits 3000–5999 ms and attempt 2 waits 6000–8999 ms. Attempt 3 waits
                // 9000 ms plus jitter, capped at 10000. From attempt 4 the base is 12000, so the
                // wait is always 10000 ms.
                val delayTime = min(base + jitter, 10_000L)
                logger.info("Reconnecting in ${delayTime}ms (attempt $reconnectAttempts)")

                delay(delayTime)

                // Still offline, so it waits again with a higher attempt count instead of
                // connecting.
                if (!connectivityManager.isConnected()) continue

                try {
                    connect()

                    // connect() catches its own errors and calls handleConnectionFailure, so a
                    // failed attempt does not throw. Success is detected by the state reaching
                    // Connected instead.
                    if (state.value == RecognitionState.Connected) {
                        logger.info("Reconnected successfully.")
                        break
                    }
                } catch (e: Exception) {
                    // A thrown error is logged and the loop keeps retrying.
                    logger.error("Reconnect failed: ${e.message}", e)
                }
            }
        }
    }
}
