/*
 * Lets the screens share one socket. Answers and connection flags arrive on SharedFlows that
 * several collectors may watch at once, and startListening returns its Job so the caller can
 * cancel listening.
 */
package app.ai.websocket

import ai.search.model.RecognitionStatus
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow

/**
 * The AI socket as the screens use it: the answers, whether the socket is connected, and sending a question.
 */
interface WebSocketApi {
    val messages: SharedFlow<RecognitionStatus>

    val states: SharedFlow<Boolean>

    fun startListening(): Job

    suspend fun sendQuestion(token: String, apiData: ArrayList<File>, question: String)
}
