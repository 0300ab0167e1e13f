package app.chat

// Marks the chat state as rejected.
class ChatStateReducer : (AiChatState) -> AiChatState {
    /**
     * Only isRejected changes; copy keeps every other field from the given state.
     */
    override fun invoke(state: AiChatState): AiChatState {
        return state.copy(isRejected = true)
    }
}
