/*
 * Wraps the provider's player in an iframe on a locally built page, loads that page under the
 * provider's origin, and links page and app in both directions. initialize fills a
 * PlayerOptionsBuilder from the provider's options object, turns it into the iframe source and
 * loads page(src). The page's script forwards each postMessage from the iframe to Bridge, and
 * Bridge turns the text into listener calls through strings. Commands go the other way through
 * command and the page's send function, which exists only once the page has loaded.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import config.Hosts
import logging.Logger
import playback.PlayerStrings

/**
 * The full-screen video player: a WebView showing the provider's embedded player (YouTube or VK) for one video,
 * started at a given second. The page relays the embedded player's events to [listener]; [play] and [cueVideo]
 * are sent to the embedded player as commands.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class VideoWebView(
    context: Context,
    private val listener: PlayerListener,
    private val type: VideoPlayerType,
    private val logger: Logger,
) : WebView(context), YouTubePlayerView {

    /**
     * Picked once from type so that it matches the names the page script sends: ytStates yields
     * upper-case names, while vkStates yields lower-case ones.
     */
    private val strings: PlayerStrings =
        if (type == VideoPlayerType.YOUTUBE) UpperCasePlayerStrings.INSTANCE else LowerCasePlayerStrings.INSTANCE

    init {
        // The page script and the bridge both need JavaScript. Lifting the gesture requirement
        // lets the iframe start media without a tap.
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        // The name must match the PlayerBridge object that the page script calls.
        addJavascriptInterface(Bridge(), "PlayerBridge")
        webViewClient = object : WebViewClient() {
            // Runs when the generated page finishes loading, so each initialize call reports
            // onPlayerPrepared again.
            override fun onPageFinished(view: WebView?, url: String?) {
                listener.onPlayerPrepared(this@VideoWebView)
            }
        }
    }

    /** Loads the player page for [videoId] ("ownerId_videoId" for VK), starting at [startSeconds]. */
    fun initialize(videoId: String, startSeconds: Float) {
        val options = PlayerOptionsBuilder()
        val src = when (type) {
            VideoPlayerType.YOUTUBE -> {
                YouTubePlayerOptions(videoId, PlayerHost.YOUTUBE, startSeconds).invoke(options)
                Hosts.url("https://www.youtube.com/embed/$videoId?" + options.query())
            }
            VideoPlayerType.VK_VIDEO -> {
                // Splits the VK id into an owner and video pair and drops the owner's leading
                // minus: "-123_456" becomes "123" to "456". If the id has no '_', both halves are
                // the whole id.
                VkPlayerOptions(videoId.substringBefore('_').trimStart('-') to videoId.substringAfter('_'), startSeconds)
                    .invoke(options)
                Hosts.url("https://vk.com/video_ext.php?" + options.query())
            }
        }
        logger.debug("player page: $src")
        // Using the provider's origin as base URL makes the page run as that origin rather than as
        // blank data. getValue cannot fail here, because ORIGIN has an entry for both types.
        loadDataWithBaseURL(Hosts.url(ORIGIN.getValue(type)), page(src), "text/html", "utf-8", null)
    }

    override fun play() {
        command(if (type == VideoPlayerType.YOUTUBE) "playVideo" else "play")
    }

    override fun cueVideo(videoId: String, startSeconds: Int) {
        // For YouTube the id is quoted into a JS string literal. For VK, videoId is not used and
        // only a seek to startSeconds is sent.
        if (type == VideoPlayerType.YOUTUBE) command("cueVideoById", "'$videoId'", "$startSeconds") else command("seek", "$startSeconds")
    }

    private fun command(func: String, vararg args: String) {
        // Arguments are joined as raw JavaScript, so each one must already be source text:
        // command("cueVideoById", "'abc'", "30") runs send('cueVideoById',['abc',30]). The call is
        // posted so that evaluateJavascript runs on the view's thread.
        post { evaluateJavascript("send('$func',[${args.joinToString(",")}]);", null) }
    }

    /**
     * The script repeats each command under both func/args and method/params. Every message first
     * goes to onMessage unparsed, and text that is not JSON stops there. An unknown YouTube state
     * code is passed on as ''.
     */
    private fun page(src: String) = """
        <!DOCTYPE html><html><head><meta name="viewport" content="width=device-width,initial-scale=1">
        <style>html,body{margin:0;height:100%;background:#000}iframe{border:0;width:100%;height:100%}</style></head>
        <body><iframe id="player" src="$src" allow="autoplay; encrypted-media" allowfullscreen></iframe>
        <script>
        var f = document.getElementById('player');
        var ytStates = {'-1':'UNSTARTED','0':'ENDED','1':'PLAYING','2':'PAUSED','3':'BUFFERING','5':'CUED'};
        var vkStates = {'started':'playing','resumed':'playing','paused':'paused','ended':'ended'};
        function send(func, args) {
          f.contentWindow.postMessage(JSON.stringify({event: 'command', func: func, args: args || [], method: func, params: args || []}), '*');
        }
        f.onload = function() { f.contentWindow.postMessage(JSON.stringify({event: 'listening'}), '*'); };
        window.addEventListener('message', function(e) {
          var text = typeof e.data === 'string' ? e.data : JSON.stringify(e.data);
          PlayerBridge.onMessage(text);
          var m; try { m = JSON.parse(text); } catch (x) { return; }
          if (m.event === 'onReady' || m.type === 'inited') PlayerBridge.onReady();
          if (m.event === 'onStateChange') PlayerBridge.onStateChange(ytStates[String(m.info)] || '');
          if (m.type && vkStates[m.type]) PlayerBridge.onStateChange(vkStates[m.type]);
          if (m.event === 'onError') PlayerBridge.onError(String(m.info));
          if (m.event === 'onPlaybackRateChange') PlayerBridge.onPlaybackRateChange(String(m.info));
          if (m.event === 'onPlaybackQualityChange') PlayerBridge.onPlaybackQualityChange(String(m.info));
          if (m.event === 'infoDelivery' && m.info && m.info.currentTime !== undefined) PlayerBridge.onCurrentSecond(String(m.info.currentTime));
        });
        </script></body></html>
    """.trimIndent()

    /** Called by the page's script (on the WebView's own thread). */
    private inner class Bridge {
        private val player get() = this@VideoWebView

        @JavascriptInterface
        fun onReady() = listener.onReady(player)

        @JavascriptInterface
        fun onStateChange(state: String) {
            // The state is always reported first. Only then do PLAYING and VIDEO_CUED add their
            // own onVideoStarted or onVideoLoaded call.
            val event = strings.state(state)
            listener.onStateChange(player, event)
            if (event == PlayerStateEvent.PLAYING) listener.onVideoStarted(player)
            if (event == PlayerStateEvent.VIDEO_CUED) listener.onVideoLoaded(player)
        }

        @JavascriptInterface
        fun onError(code: String) = listener.onError(player, strings.error(code))

        @JavascriptInterface
        fun onPlaybackRateChange(rate: String) = listener.onEvent(player, strings.rate(rate))

        @JavascriptInterface
        fun onCurrentSecond(second: String) {
            // The page sends currentTime as a string: "12.5" becomes 12.5f, and text that is not a
            // number is dropped without a call.
            second.toFloatOrNull()?.let { listener.onCurrentSecond(player, it) }
        }

        @JavascriptInterface
        fun onPlaybackQualityChange(quality: String) = listener.onApiChange(player, strings.quality(quality))

        @JavascriptInterface
        fun onMessage(message: String) = listener.onMessage(player, message)
    }

    private companion object {
        val ORIGIN = mapOf(VideoPlayerType.YOUTUBE to "https://www.youtube.com/", VideoPlayerType.VK_VIDEO to "https://www.vk.com/")
    }
}
