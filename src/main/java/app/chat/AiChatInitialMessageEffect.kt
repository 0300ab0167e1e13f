package app.chat

/**
 * Sends the initial chat message if the chat has no messages yet.
 */
internal suspend fun AiChatInitialMessageEffect(viewModel: AiChatViewModel, initialMessage: String, state: ButtonUpdate) {
    // Skipping a non-empty chat keeps the initial message from being sent again when the screen is
    // re-entered with existing messages.
    if (state.messages.isEmpty()) {
        viewModel.onEvent(ChatEvent.InitialMessage(text = initialMessage))
    }
}
