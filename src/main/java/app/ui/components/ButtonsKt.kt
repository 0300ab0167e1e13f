/*
 * Provides two selectable chip-style buttons that animate between the on and off colours of a
 * ChipColors and draw on ChipSurface. Both make the whole chip clickable through the given
 * interaction source with no indication, so a press shows no ripple. The only visual feedback is
 * the colour change when the caller flips selected. SelectableButton also animates its horizontal
 * padding and hands its label to LabeledCardContent, while TextSelectableButton draws plain padded
 * text.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale as plain floats in dp units; callers convert with .dp, as the default shape does
 * with SpacingXl for a 28 dp corner radius.
 */
const val SpacingXs: Float = 8f
const val SpacingXl: Float = 28f
const val SpacingL: Float = 24f
const val SpacingM: Float = 16f
const val SpacingXxl: Float = 40f

@Composable
fun SelectableButton(
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(SpacingXl.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: ChipColors = ChipColors.Default
) {
    // Both colours animate over 200 ms toward the on or off value, so flipping selected
    // mid-animation retargets from the current colour.
    val backgroundColor = animateColorAsState(
        if (selected) colors.onBackgroundColor else colors.offBackgroundColor,
        tween(200)
    )
    val contentColor = animateColorAsState(
        if (selected) colors.onContentColor else colors.offContentColor,
        tween(200)
    )
    // Horizontal padding shrinks while the button is selected
    val startPadding = animateDpAsState(if (selected) 10.dp else 16.dp, tween(200))
    val endPadding = animateDpAsState(if (selected) 8.dp else 16.dp, tween(200))
    // Selected gives 10 dp start and 8 dp end padding, unselected 16 dp on both sides; vertical
    // padding stays 8 dp either way.
    val padding = PaddingValues(startPadding.value, 8.dp, endPadding.value, 8.dp)
    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
    ChipSurface(
        modifier = clickableModifier,
        shape = shape,
        color = backgroundColor.value,
        contentAlignment = Alignment.Center,
    ) {
        // The colour State objects, not their current values, are passed down, so
        // LabeledCardContent reads the animated colours itself.
        LabeledCardContent(text, backgroundColor, contentColor, padding, selected)
    }
}

@Composable
fun TextSelectableButton(
    selected: Boolean,
    onClick: () -> Unit,
    text: String?,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    contentPadding: PaddingValues = PaddingValues(10.dp, 10.dp, 10.dp, 10.dp),
    elevation: Dp = 4.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: ChipColors = ChipColors.Default
) {
    val backgroundColor = animateColorAsState(
        if (selected) colors.onBackgroundColor else colors.offBackgroundColor,
        tween(200)
    )
    val contentColor = animateColorAsState(
        if (selected) colors.onContentColor else colors.offContentColor,
        tween(200)
    )
    val clickOp = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
    // Unlike SelectableButton, the content colour goes to the surface, and the chip gets an
    // elevation of 4 dp by default.
    ChipSurface(
        modifier = clickOp,
        shape = shape,
        color = backgroundColor.value,
        contentColor = contentColor.value,
        elevation = elevation,
    ) {
        // A null text draws nothing inside, and because contentPadding is applied to the Text, the
        // chip then has no padding either.
        text?.let { Text(it, Modifier.padding(contentPadding)) }
    }
}
