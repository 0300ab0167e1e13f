/*
 * Turns each raw message from the client's connection into a RecognitionStatus on client.messages,
 * decoding the bytes as UTF-8 JSON with client.json. Any failure other than cancellation ends
 * collection, is logged and goes to client.onError.
 */
package api.search.listen

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ai.search.model.RecognitionStatus

/**
 * Collects raw messages from the client's connection, decodes each one as a [RecognitionStatus]
 * and emits it to the client's messages.
 */
internal class ListenForMessagesCoroutine(private val client: DefaultTaskRecognitionClient) {
    
    suspend fun run() {
        try {
            // With no connection, run returns at once and reports no error.
            val connection = client.connection ?: return
            
            connection.a().onEach { messageBytes ->
                val jsonString = messageBytes.decodeToString()
                val recognitionStatus = client.json.decodeFromString(
                    RecognitionStatus.serializer(),
                    jsonString
                )
                client.messages.emit(recognitionStatus)
            }.collect()
        } catch (e: Exception) {
            // Rethrown so that cancelling the calling coroutine still stops it, rather than being
            // reported through onError.
            if (e is CancellationException) {
                throw e
            }
            client.logger.b("Error receiving messages: ${e.message}", e)
            client.onError(e)
        }
    }
}
