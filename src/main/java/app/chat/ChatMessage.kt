/*
 * Holds one chat entry's role, text, images, title and timestamp, where images simply returns
 * mediaData.
 */
package app.chat

import androidx.compose.ui.graphics.ImageBitmap

data class ChatMessage(
    val role: ChatRole,
    val message: String,
    val mediaData: List<ImageBitmap>,
    val title: String,
    val timestamp: Long,
) {
    val images: List<ImageBitmap> get() = mediaData
}
