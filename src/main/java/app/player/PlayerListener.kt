package app.player

/** The player the page drives: what its listener may ask of it. */
interface YouTubePlayerView {
    fun play()

    fun cueVideo(videoId: String, startSeconds: Int)
}

/** What the player page reports. */
interface PlayerListener {
    fun onApiChange(player: YouTubePlayerView, quality: PlaybackQuality)
    fun onReady(player: YouTubePlayerView)
    fun onStateChange(player: YouTubePlayerView, state: PlayerStateEvent)
    fun onError(player: YouTubePlayerView, error: PlayerErrorCode)
    /** The second the video has reached. */
    fun onCurrentSecond(player: YouTubePlayerView, second: Float)
    fun onVideoLoaded(player: YouTubePlayerView)
    fun onVideoStarted(player: YouTubePlayerView)
    fun onPlayerPrepared(player: YouTubePlayerView)
    fun onEvent(player: YouTubePlayerView, rate: PlaybackRate)
    fun onMessage(player: YouTubePlayerView, message: String)
}

/** The player's URL parameters, in the order they are set. */
class PlayerOptionsBuilder {
    private val options = linkedMapOf<String, String>()

    fun set(key: String, value: String) {
        options[key] = value
    }

    fun query(): String = options.entries.joinToString("&") { (k, v) -> "$k=${java.net.URLEncoder.encode(v, "UTF-8")}" }

    operator fun get(key: String): String? = options[key]
}
