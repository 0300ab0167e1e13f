package api.search.listen

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import limits.AvailableLimits

/**
 * The AI service: how many questions are left, questions with their photos, the answers that come back on the
 * socket, and feedback on an answer.
 */
interface TaskRecognitionClient {
    /** The connection's state. */
    val state: StateFlow<RecognitionState?>

    /** The socket's messages (each a RecognitionStatus as JSON). */
    val messages: Flow<String>

    suspend fun feedback(requestId: String, isPositive: Boolean)

    /** Sends a question with its photos; the answer comes on [messages]. */
    suspend fun upload(files: ArrayList<File>, text: String, userId: String)

    /** Opens the socket (with a new connection id) and forwards its messages. */
    suspend fun connect()

    suspend fun checkAvailable(userId: String, isPremium: Boolean): AvailableLimits
}

/** The name most of its callers give [TaskRecognitionClient]. */
typealias TaskRecognitionClient2 = TaskRecognitionClient
