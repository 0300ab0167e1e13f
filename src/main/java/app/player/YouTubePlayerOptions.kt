/*
 * Sets the video id, fixed flags, a host-based origin and start time on a player builder.
 */
package app.player

internal class YouTubePlayerOptions(
    private val videoId: String,
    private val host: PlayerHost,
    private val startTime: Float
) : (PlayerOptionsBuilder) -> Unit {
    override fun invoke(allOptions: PlayerOptionsBuilder) {
        allOptions.set("videoId", videoId)
        allOptions.set("autoplay", "1")
        allOptions.set("enablejsapi", "1")
        allOptions.set("fs", "0")
        // Exhaustive over PlayerHost, so a new host needs an origin here.
        val origin = when (host) {
            PlayerHost.VK -> "https://www.vk.com/"
            PlayerHost.YOUTUBE -> "https://www.youtube.com/"
        }
        allOptions.set("origin", origin)
        // Float interpolation sends 30f as "30.0".
        allOptions.set("start", "$startTime")
    }
}
