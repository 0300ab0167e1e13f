package app.chat

import androidx.compose.ui.graphics.ImageBitmap

sealed class ChatEvent {
    data class OnSendMessage(
        val message: String,
        val mediaData: List<ImageBitmap> = emptyList(),
    ) : ChatEvent()

    data class OnSendReview(val value: Boolean) : ChatEvent()

    data object OnShowImageViewer : ChatEvent()

    data object OnHideImageViewer : ChatEvent()

    data object OnOpenEmailClient : ChatEvent()

    /** The question the chat opens with. */
    data class InitialMessage(val text: String) : ChatEvent()

    data object ShowImages : ChatEvent()

    /** A new question: back to the AI tab. */
    data object Retry : ChatEvent()
}
