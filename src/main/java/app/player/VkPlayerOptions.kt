/*
 * Sets fixed playback options plus the video reference and start time on a builder.
 */
package app.player

internal class VkPlayerOptions(
    private val videoRef: Pair<*, String>,
    private val startTime: Float
) : (PlayerOptionsBuilder) -> Unit {
    override fun invoke(options: PlayerOptionsBuilder) {
        // The first reference part gets a leading minus, so 42 becomes "-42".
        options.set("oid", "-${videoRef.first}")
        options.set("id", videoRef.second)
        options.set("t", "$startTime")
        options.set("hd", "2")
        options.set("autoplay", "1")
        options.set("controls", "0")
        options.set("js_api", "1")
    }
}
