/*
 * Wraps a TaskRecognitionClient2 and republishes its connection state and recognition results as
 * two shared flows. Construction starts a coroutine that connects the client and then maps each
 * RecognitionState to a Boolean on states. Recognition statuses reach messages only after
 * startListening is called. sendQuestion hands the question and files to client.upload.
 */
package app.ai.websocket

import ai.search.model.RecognitionStatus
import api.search.listen.RecognitionState
import api.search.listen.TaskRecognitionClient2
import java.io.File as QuestionAnswer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class WebSocketManager(
    private val client: TaskRecognitionClient2,
    private val scope: CoroutineScope
) : WebSocketApi {
    /**
     * There is no replay here. Statuses emitted while nobody collects messages are dropped, so
     * subscribe before calling startListening.
     */
    private val messageChannel = MutableSharedFlow<RecognitionStatus>()
    override val messages: SharedFlow<RecognitionStatus> = messageChannel

    /**
     * With subscribers, emit suspends until each one receives the value, which pauses collection
     * of client.state. With none, emit returns at once and the value is lost.
     */
    private val stateChannel = MutableSharedFlow<Boolean>()
    override val states: SharedFlow<Boolean> = stateChannel

    private val connected = MutableStateFlow(
        value = false
    )

    init {
        try {
            // The connection starts as soon as the object is built, on the IO dispatcher.
            scope.launch(context = Dispatchers.IO) {
                try {
                    client.connect()
                } catch (e: Exception) {
                    e.printStackTrace()

                    stateChannel.emit(
                        value = false
                    )

                    connected.value = false
                }

                client.state.collect { state ->
                    when (state) {
                        // states carries true while the socket is open (Connected or Uploading),
                        // and false for Connecting and Disconnected.
                        RecognitionState.Connected -> {
                            stateChannel.emit(
                                value = true
                            )
                            connected.value = false
                        }

                        RecognitionState.Connecting -> {
                            stateChannel.emit(
                                value = false
                            )
                            connected.value = false
                        }

                        RecognitionState.Disconnected -> {
                            stateChannel.emit(
                                value = false
                            )
                            connected.value = false
                        }

                        // Uploading is the only state that sets connected to true.
                        RecognitionState.Uploading -> {
                            stateChannel.emit(
                                value = true
                            )
                            connected.value = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // emit is a suspend call, so this catch block needs a coroutine to run it.
            scope.launch {
                stateChannel.emit(
                    value = false
                )
            }

            connected.value = false
        }
    }

    override fun startListening(): Job {
        // Each call starts a separate forwarding coroutine; cancel the returned Job to stop it.
        return scope.launch(
            context = Dispatchers.IO
        ) {
            client.messages.collect { status ->
                messageChannel.emit(
                    value = status
                )
            }
        }
    }

    override suspend fun sendQuestion(
        token: String,
        apiData: ArrayList<QuestionAnswer>,
        question: String,
    ) {
        // This is set before upload, so it stays true even if upload throws.
        connected.value = true

        client.upload(
            files = apiData,
            text = question,
            userId = token
        )
    }
}
