/*
 * Immutable player screen state whose defaults mean loading, position zero, no video id, the VK
 * provider and no view.
 */
package app.ui

import android.webkit.WebView
import app.video.VideoProvider

internal data class VideoPlayerState(
    val isLoading: Boolean = true,
    val currentTime: Int = 0,
    val videoId: String = "",
    val provider: VideoProvider = VideoProvider.VK,
    val webView: WebView? = null
)
