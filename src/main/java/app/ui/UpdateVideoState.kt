/*
 * Reducer that replaces the position, video id and web view, leaving the loading flag and provider
 * as they were.
 */
package app.ui

import app.player.VideoWebView

internal class UpdateVideoState(
    private val currentTime: Int,
    private val videoId: String,
    private val webView: VideoWebView
) : (VideoPlayerState) -> VideoPlayerState {
    override fun invoke(state: VideoPlayerState): VideoPlayerState = state.copy(
        currentTime = currentTime,
        videoId = videoId,
        webView = webView
    )
}
