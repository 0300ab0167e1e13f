/*
 * Builds the video web view on setup, feeds the player's callbacks into screen state, and destroys
 * the view when it is cleared. Setup stores the view through UpdateVideoState. Once the player
 * reports that it is prepared, the state passes through SwitchableStateUpdater(1) and the stored
 * video is cued at the stored position. Progress ticks update the position, and the player from
 * the latest state change is kept so that rotation can resume it.
 */
package app.ui

import android.content.Context
import android.util.Log
import app.video.VideoProvider
import app.viewmodel.BaseViewModel
import app.player.PlayerListener
import app.player.VideoPlayerType
import app.player.YouTubePlayerView
import app.player.VideoWebView
import app.player.PlayerStateEvent
import app.player.PlayerErrorCode
import app.player.PlaybackQuality
import app.player.PlaybackRate
import favourites.SwitchableStateUpdater
import logging.Logger
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class VideoPlayerViewModel(private val context: Context) :
    BaseViewModel<VideoPlayerState>(), PlayerListener {

    /**
     * Set only in onStateChange, so it stays null until the player first reports a state.
     */
    private var player: YouTubePlayerView? = null

    override fun createInitialState(): VideoPlayerState = VideoPlayerState()

    override suspend fun loadedInitialData() = Unit

    override fun onApiChange(player: YouTubePlayerView, quality: PlaybackQuality) {

    }

    override fun onReady(player: YouTubePlayerView) {

    }

    override fun onStateChange(player: YouTubePlayerView, state: PlayerStateEvent) {
        this@VideoPlayerViewModel.player = player
    }

    override fun onError(player: YouTubePlayerView, error: PlayerErrorCode) {
        Log.e("YouTubePlayer_UI", error.name)
    }

    override fun onCurrentSecond(player: YouTubePlayerView, second: Float) {
        updateState(SetCurrentTime(second))
    }

    override fun onVideoLoaded(player: YouTubePlayerView) {
    }

    override fun onVideoStarted(player: YouTubePlayerView) {

    }

    override fun onPlayerPrepared(player: YouTubePlayerView) {
        updateState { SwitchableStateUpdater(1)(this) as VideoPlayerState }
        val currentState = state.value
        // Cues the video id and whole-second position read from state, which setup and progress
        // callbacks write.
        player.cueVideo(currentState.videoId, currentState.currentTime)
    }

    override fun onEvent(player: YouTubePlayerView, rate: PlaybackRate) {

    }

    override fun onMessage(player: YouTubePlayerView, message: String) {
    }

    fun handleEvent(event: VideoPlayerEvent) {
        when (event) {
            is VideoPlayerEvent.OnInitVideoPlayer -> {
                val videoID = event.videoID
                val startSeconds = event.startSeconds
                val provider = event.provider

                // The when has no else branch, so a new VideoProvider entry fails to compile until
                // it is mapped here.
                val playerType = when (provider) {
                    VideoProvider.VK -> VideoPlayerType.VK_VIDEO
                    VideoProvider.YOUTUBE -> VideoPlayerType.YOUTUBE
                }

                // Create VideoWebView
                val videoWebView =
                    VideoWebView(context, this, playerType, Logger.create("Video Player"))
                // The view gets this view model as its listener, so the callbacks above receive
                // its player events.
                videoWebView.initialize(videoID, startSeconds.toFloat())

                updateState(
                    UpdateVideoState(
                        currentTime = startSeconds,
                        videoId = videoID,
                        webView = videoWebView
                    )
                )
            }

            VideoPlayerEvent.OnScreenRotate -> {
                player?.play()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This is the same instance the screen embeds through WebViewFactory, so it is destroyed
        // only when the view model is cleared.
        state.value.webView?.destroy()
    }
}
