/*
 * Drives the AI chat screen. It starts from an empty AiChatScreenState, subscribes in
 * loadedInitialData to the shared socket's answer and connection flows, and turns ChatEvent values
 * from the screen into state updates. The first question's photos are taken from ItemActions,
 * which is then reset, so they go with that one question. Feedback runs in its own coroutine and
 * marks isReviewSent only after sendReview returns. The image viewer's visibility is a separate
 * StateFlow, outside the screen state.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.ai.websocket.WebSocketApi
import app.chat.source.ChatDataSource
import app.content.AiFeedbackUseCase
import app.ui2.ItemActions
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.LoggerFactory
import platform.EmailSender
import profile.repository.UserRepository

/**
 * The AI chat: the question the tab sent (its text and photos), the answer that comes on the socket, and the
 * user's feedback on it.
 */
class AiChatViewModel(
    private val userRepository: UserRepository,
    val webSocketManager: WebSocketApi,
    private val itemActions: ItemActions,
    val sendFeedbackUseCase: AiFeedbackUseCase,
    private val emailSender: EmailSender?,
    val analyticsService: ChatDataSource,
) : BaseViewModel<AiChatScreenState>() {
    val logger = LoggerFactory.create("AI chat")

    /** The request the shown answer belongs to; feedback goes to it. */
    var requestId: String? = null
    var typingJob: Job? = null
    var reviewJob: Job? = null
    var messagesJob: Job? = null
    var connectionStatusJob: Job? = null

    /**
     * A private mutable flag behind the read-only isImageViewerVisible, so only this view model
     * can change it.
     */
    private val imageViewerVisible = MutableStateFlow(false)
    val isImageViewerVisible: StateFlow<Boolean> = imageViewerVisible

    /**
     * A new view model starts with no messages, is not connected, and nothing is rejected, typing
     * or reviewed.
     */
    override fun createInitialState(): AiChatScreenState = AiChatScreenState()

    /** Listens for the answers and the socket's connection flag. */
    override suspend fun loadedInitialData() {
        // Each frame from the shared messages flow goes to collectMessages together with this view
        // model, collected in viewModelScope, so the subscription ends when the view model is
        // cleared.
        webSocketManager.messages.onEach { collectMessages(this, it) }.launchIn(viewModelScope)
        listenMessages(this)
        // Each connection flag becomes a ConnectedFlagUpdate, which changes only connected. The
        // job is kept so that onCleared can cancel it.
        connectionStatusJob = webSocketManager.states.onEach { connected -> updateState(ConnectedFlagUpdate(connected)) }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: ChatEvent) {
        when (event) {
            // The question the tab sent: its text and the photos it took with it; the answer is awaited.
            is ChatEvent.InitialMessage -> {
                // The photos are read before reset is called, so they go into this question, and
                // ItemActions is reset for the next one.
                val images = itemActions.state.value
                itemActions.reset()
                val question = ChatMessage(ChatRole.User, event.text, images, "", System.currentTimeMillis())
                // isAiTyping turns true at once and stays true until an update such as
                // MessagesUpdate sets it false.
                updateState { copy(messages = messages + question, isAiTyping = true) }
            }

            is ChatEvent.OnSendMessage -> updateState {
                // Unlike InitialMessage, this appends the message without touching isAiTyping or
                // ItemActions; the media come with the event itself.
                copy(messages = messages + ChatMessage(ChatRole.User, event.message, event.mediaData, "", System.currentTimeMillis()))
            }

            is ChatEvent.OnSendReview -> {
                // isReviewSent turns true only after sendReview returns; if sendReview throws, the
                // coroutine stops first and the flag stays false.
                reviewJob = viewModelScope.launch {
                    sendReview(this@AiChatViewModel, event.value)
                    updateState { copy(isReviewSent = true) }
                }
            }

            // Both events open the viewer. The flag lives outside the screen state, so showing it
            // leaves the chat state unchanged.
            ChatEvent.OnShowImageViewer, ChatEvent.ShowImages -> imageViewerVisible.value = true
            ChatEvent.OnHideImageViewer -> hideImageViewer()
            // A blank mail to support (app/platform/EmailSender.kt knows the address).
            ChatEvent.OnOpenEmailClient -> emailSender?.accept(null, "", null)
            // The screen takes the user back to the tab for a new question.
            ChatEvent.Retry -> Unit
        }
    }

    /**
     * Also reached through OnHideImageViewer; the screen state is not touched.
     */
    fun hideImageViewer() {
        imageViewerVisible.value = false
    }

    /**
     * Cancels the two stored jobs. Everything launched in viewModelScope, including the review
     * coroutine, also ends when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        messagesJob?.cancel()
        connectionStatusJob?.cancel()
    }
}

/** Sets the messages and clears a rejection; the other fields are kept. */
class MessagesUpdate(private val messages: List<ChatMessage>) : (AiChatScreenState) -> AiChatScreenState {
    /**
     * Besides replacing the list and clearing isRejected, it sets isAiTyping to false, so any
     * answer update ends the typing indicator. E.g. isRejected true, one message and typing
     * becomes isRejected false, the new list and not typing.
     */
    override fun invoke(state: AiChatScreenState) = state.copy(isRejected = false, messages = messages, isAiTyping = false)
}

/** Sets only the socket's connection flag. */
class ConnectedFlagUpdate(private val connected: Boolean) : (AiChatScreenState) -> AiChatScreenState {
    /**
     * Built once for each value that webSocketManager.states emits in loadedInitialData.
     */
    override fun invoke(state: AiChatScreenState) = state.copy(connected = connected)
}
