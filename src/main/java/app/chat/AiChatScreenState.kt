/*
 * State of the AI chat screen, never changed in place. AiChatViewModel replaces it through copy
 * and the update classes, and the derived properties are worked out again from the stored fields
 * on every read.
 */
package app.chat

/**
 * The chat: the question and the answers ([messages]), whether the server rejected the question, whether the
 * socket is connected, whether the answer is still being written, and whether feedback was sent.
 */
data class AiChatScreenState(
    val isRejected: Boolean = false,
    val messages: List<ChatMessage> = emptyList(),
    val connected: Boolean = false,
    val isAiTyping: Boolean = false,
    val isReviewSent: Boolean = false,
) {
    /** An answer (or a rejection) has come. */
    val isAnswerReady: Boolean get() = messages.size > 1 || isRejected

    /**
     * With one message and no rejection, isAnswerReady, and so finished, is false. A second
     * message or a rejection makes both true.
     */
    val group: List<ChatMessage> get() = messages
    val busy: Boolean get() = isAiTyping
    val finished: Boolean get() = isAnswerReady
}

/** The names the chat's other pieces give the state. */
typealias ButtonUpdate = AiChatScreenState
typealias AiChatState = AiChatScreenState

/** Who wrote a message: ordinal 0 the assistant, 1 the user. */
enum class ChatRole { Assistant, User }

/**
 * MessageRole is the same enum, so its ordinals follow the order declared above.
 */
typealias MessageRole = ChatRole
