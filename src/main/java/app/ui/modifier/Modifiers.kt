/*
 * Modifier helpers for system-bar insets and a looping shimmer fill used as a loading placeholder.
 */
package app.ui.modifier

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import palette.AppColors

/** Keeps the floating bottom bar above the system navigation bar. */
fun Modifier.bottomBarDecoration(): Modifier = this.navigationBarsPadding()

/** Keeps screen content clear of the status bar and the horizontal system insets. */
fun Modifier.contentInsets(): Modifier = composed {
    // Wrapped in composed because the safe-drawing insets are read in composition. The bottom
    // inset is left out, so content may extend under the navigation bar.
    windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
}

/** Pads content below the status bar. */
fun Modifier.topInsetPadding(): Modifier = this.statusBarsPadding()

/**
 * Loading placeholder: a light fill with a highlight band that sweeps across it. The band moves
 * from -width to +width as the animated progress goes from 0 to 1; the edge colour sits at both
 * ends, so the highlight appears only at the centre of the band.
 */
fun Modifier.shimmerEffect(color: Color = Color.White): Modifier = composed {
    // A linear one-second animation from 0 to 1 that repeats forever, restarting from 0 each
    // cycle.
    val progress by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
    )
    val currentProgress = progress
    val brush = object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            // Worked example for a width of 200: progress 0 gives an offset of -200 and a band
            // from -200 to 0, progress 0.5 gives 0 to 200, and progress 1 gives 200 to 400. The
            // highlight peak travels from -100 to 300, crossing the whole box.
            val offset = currentProgress * size.width * 2 - size.width
            return LinearGradientShader(
                from = Offset(offset, 0f),
                to = Offset(offset + size.width, 0f),
                colors = listOf(Color.Transparent, color, Color.Transparent),
            )
        }
    }
    // The surface colour is drawn first and the moving gradient over it. Swapping the order would
    // hide the shimmer.
    background(AppColors.surface).background(brush)
}
