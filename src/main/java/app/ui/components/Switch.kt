/*
 * Draws an animated on/off toggle: a rounded track box with a circular thumb box offset inside it.
 * Clicking the track calls onCheckedChange with the inverse of checked. The thumb position, track
 * color and thumb color each animate over 200 ms toward targets chosen by enabled && checked.
 * Nothing here stores the state, so the caller must pass the new checked value back in for the
 * switch to move.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.ui.theme.SwitchDefaults

/**
 * Sizes are in dp units. With these values a checked thumb sits at x = 51 - 27 - 2 = 22dp, and
 * every thumb is centered vertically at (30 - 27) / 2 = 1.5dp.
 */
internal const val TrackWidth = 51f
internal const val TrackHeight = 30f
internal const val ThumbSize = 27f

/**
 * When disabled, the switch animates to the unchecked position and colors even if checked is true,
 * and its clickable ignores taps. Because indication is null, presses show no ripple, but they are
 * still reported to interactionSource.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchColors.Default,
    borderWidth: Float = SwitchDefaults.BorderWidth,
    interactionSource: MutableInteractionSource = remember(::MutableInteractionSource)
) {
    // The thumb keeps a 2dp inset from whichever end of the track it rests at.
    val thumbOffset by animateDpAsState(
        targetValue = if (enabled && checked) (TrackWidth - ThumbSize - 2).dp else 2.dp,
        animationSpec = tween(durationMillis = 200)
    )

    val trackColor by animateColorAsState(
        targetValue = if (enabled && checked) colors.bgEnabled else colors.bgDisabled,
        animationSpec = tween(durationMillis = 200)
    )

    val thumbColor by animateColorAsState(
        targetValue = if (enabled && checked) colors.thumbEnabled else colors.thumbDisabled,
        animationSpec = tween(durationMillis = 200)
    )

    Box(
        modifier = modifier
            .size(TrackWidth.dp, TrackHeight.dp)
            .clickable(
                onClick = { onCheckedChange(!checked) },
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled
            )
            .background(
                color = trackColor,
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        // borderWidth is applied as the thumb shadow's elevation in dp, and no border stroke is
        // drawn, so raising it deepens the shadow rather than thickening an outline.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset, y = ((TrackHeight - ThumbSize) / 2).dp)
                .size(ThumbSize.dp)
                .shadow(
                    elevation = borderWidth.dp,
                    shape = CircleShape
                )
                .background(
                    color = thumbColor,
                    shape = CircleShape
                )
        )
    }
}
