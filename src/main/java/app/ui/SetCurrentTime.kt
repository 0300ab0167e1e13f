/*
 * Reducer that stores the playback second, truncated toward zero: 12.9f becomes 12.
 */
package app.ui

internal class SetCurrentTime(private val time: Float) : (VideoPlayerState) -> VideoPlayerState {
    override fun invoke(state: VideoPlayerState): VideoPlayerState = state.copy(
        currentTime = time.toInt()
    )
}
