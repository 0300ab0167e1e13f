package app.chat

/**
 * Forwards every chat event to the view model unchanged.
 */
class FeedbackEventHandler(
    @JvmField val viewModel: AiChatViewModel,
) : (ChatEvent) -> Unit {
    override fun invoke(event: ChatEvent) {
        viewModel.onEvent(event)
    }
}
