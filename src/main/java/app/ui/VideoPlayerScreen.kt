/*
 * Shows the video player: it collects view-model state, sends a setup event once and a rotate
 * event on each orientation change, hides the system bars, and registers a window effect that is
 * disposed when the screen leaves composition. The web view from state is embedded at a 16:9
 * ratio, sized by height in landscape and by width in portrait, with a spinner centred over it
 * while the state is loading.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.textstyle.AppTheme
import app.video.VideoProvider
import org.koin.androidx.compose.koinViewModel

@SuppressLint("LocalContextConfigurationRead")
@Composable
internal fun VideoPlayerScreen(
    modifier: Modifier = Modifier,
    vm: VideoPlayerViewModel = koinViewModel(),
    videoId: String,
    startSeconds: Float,
    provider: VideoProvider,
    onBackPressed: () -> Unit
) {
    val state by vm.state.collectAsStateWithLifecycle()
    val configuration = LocalConfiguration.current
    val isLandscape =
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The view's context must be a ComponentActivity for this cast to succeed.
    val window = (LocalView.current.context as ComponentActivity).window

    // Initialize WebView
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the screen enters composition; later changes to
        // videoId or startSeconds are ignored, and startSeconds is truncated, so 7.8 becomes 7.
        vm.handleEvent(
            VideoPlayerEvent.OnInitVideoPlayer(
                videoID = videoId,
                startSeconds = startSeconds.toInt(),
                provider = provider
            )
        )
    }

    // Manage screen rotation
    LaunchedEffect(configuration.orientation) {
        // It also runs on first composition; until the view model has seen a player state change
        // its player is null, and the call does nothing.
        vm.handleEvent(VideoPlayerEvent.OnScreenRotate)
    }

    // Hide the system bars while the player is shown
    SideEffect {
        // SideEffect runs after every successful recomposition, so the bars are hidden again if
        // something shows them.
        WindowCompat.getInsetsController(window, window.decorView)
            .hide(WindowInsetsCompat.Type.systemBars())
    }

    // Manage edge-to-edge
    DisposableEffect(Unit, WindowEffect(window))

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Render WebView when ready
        state.webView?.let { webView ->
            AndroidView(
                factory = WebViewFactory(webView),
                modifier = (if (isLandscape) Modifier.fillMaxHeight(1f) else Modifier.fillMaxWidth())
                    .aspectRatio(16f / 9f)
                    .align(Alignment.Center)
            )
        }

        // Drawn after the web view inside the Box, so the spinner sits on top of it.
        if (state.isLoading) {
            CircularProgressIndicator(
                color = Color(AppTheme.Purple40)
            )
        }
    }
}
