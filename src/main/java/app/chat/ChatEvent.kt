package app.chat

sealed class ChatEvent {
    data class OnSendMessage(
        val message: String,
        val mediaData: List<U0.M_2> = emptyList(),
    ) : ChatEvent()

    data class OnSendReview(val value: Boolean) : ChatEvent()

    data object OnShowImageViewer : ChatEvent()

    data object OnHideImageViewer : ChatEvent()

    data object OnOpenEmailClient : ChatEvent()
}
