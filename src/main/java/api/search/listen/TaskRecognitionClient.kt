/*
 * Declares the AI recognition service as callers see it: connection state as a StateFlow, pushed
 * status frames as a Flow, and suspending calls that open the socket, upload a question's files
 * and text for a user, rate an answer by request id, and fetch a user's limits. The typealias
 * makes both names one type, so either name can be used.
 */
package api.search.listen

import ai.search.model.RecognitionStatus
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import limits.AvailableLimits

/**
 * The AI recognition service: the socket the answers come on, the question upload, feedback and the limits check.
 */
interface TaskRecognitionClient {
    val state: StateFlow<RecognitionState>

    /** The status frames the server pushes on the socket. */
    val messages: Flow<RecognitionStatus>

    suspend fun feedback(requestId: String, isPositive: Boolean)

    suspend fun upload(files: ArrayList<File>, text: String, userId: String)

    suspend fun connect()

    suspend fun checkAvailable(userId: String, isPremium: Boolean): AvailableLimits
}

/** The name most of its callers give [TaskRecognitionClient]. */
typealias TaskRecognitionClient2 = TaskRecognitionClient
