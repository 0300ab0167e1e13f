/*
 * Draws a fixed status line with a highlight that sweeps across it. An infinite transition drives
 * a progress value from 0 to 1. A `ShaderBrush` built from that progress places a gradient band.
 * Two identical `Text` layers are stacked in a `Box`: a plain coloured one underneath and a
 * gradient-brushed one on top.
 */
package app.ui.components

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

@Composable
fun ThinkingText(
    shimmerColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppTheme.typography.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    ),
    animationSpec: DurationBasedAnimationSpec<Float> = tween(
        durationMillis = 1000,
        delayMillis = 500,
        easing = FastOutLinearInEasing,
    ),
) {
    // `infiniteRepeatable` restarts by default, so each cycle waits the 500 ms delay, runs 1000 ms
    // from 0 to 1, then jumps back to 0. `progress` is read during composition, so this composable
    // recomposes on each animation frame.
    val progress by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animationSpec),
    )

    // Keyed on `progress`, so a new brush, and with it a new shader, is made whenever the value
    // changes. Without the key the remembered brush would keep the first progress and the band
    // would stay still.
    val shimmerBrush = remember(progress) {
        object : ShaderBrush() {
            // Highlight band that sweeps across the text as the animation progresses
            override fun createShader(size: Size): Shader {
                // The three colours are spread evenly, so the bright peak sits halfway between
                // `from` and `to`. For example, at width 200 and progress 0.25 the offset is 50,
                // the gradient runs from -150 to 50 and the peak is at -50. At progress 1 it runs
                // from 0 to 200 with the peak at 100.
                val offset = size.width * progress
                return LinearGradientShader(
                    from = Offset(offset - size.width, 0f),
                    to = Offset(offset, 0f),
                    colors = listOf(Color.Transparent, shimmerColor, Color.Transparent),
                )
            }
        }
    }

    // The caller's `modifier` goes on each `Text` rather than on the `Box`, so both layers get the
    // same size and overlap exactly. `Box` draws the later child on top.
    Box(Modifier) {
        Text(
            text = "\u0414\u0443\u043c\u0430\u044e \u043d\u0430\u0434 \u0442\u0432\u043e\u0438\u043c \u0432\u043e\u043f\u0440\u043e\u0441\u043e\u043c...",
            modifier = modifier,
            color = textColor,
            style = textStyle,
        )
        // This layer has no colour of its own; the brush paints its glyphs. Where the gradient is
        // transparent, the coloured layer below shows through unchanged.
        Text(
            text = "\u0414\u0443\u043c\u0430\u044e \u043d\u0430\u0434 \u0442\u0432\u043e\u0438\u043c \u0432\u043e\u043f\u0440\u043e\u0441\u043e\u043c...",
            modifier = modifier,
            style = textStyle.copy(brush = shimmerBrush),
        )
    }
}
