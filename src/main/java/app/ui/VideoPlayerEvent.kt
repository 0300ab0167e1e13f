/*
 * Events the player screen sends to its view model: a one-time player setup and an orientation
 * change.
 */
package app.ui

import app.video.VideoProvider

internal sealed class VideoPlayerEvent {
    data class OnInitVideoPlayer(
        val videoID: String,
        val startSeconds: Int,
        val provider: VideoProvider
    ) : VideoPlayerEvent()

    data object OnScreenRotate : VideoPlayerEvent()
}
