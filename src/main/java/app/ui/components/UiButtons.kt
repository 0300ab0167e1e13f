/*
 * Provides two clickable button composables built on `ChipSurface`. `ActionButton` is a full-width
 * card with a fixed light fill, and it hands its title and icon layout to `IconTitleRow`.
 * `AppButton` works out a state from `enabled` and the press interactions. It then animates its
 * container and content colours to the `ButtonColors` entries for that state and renders
 * `ButtonContent` sized by `ButtonSize`.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val SmallCornerRadius = 8.dp
/**
 * Used as the default corner radius of `AppButton`'s shape.
 */
val DefaultCornerRadius = 12.dp

@Composable
fun ActionButton(
    onClick: () -> Unit,
    title: String,
    icon: Painter? = null,
    shape: Shape = RoundedCornerShape(10.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
    iconSize: Dp = 10.dp,
) {
    // `clickable` comes after `fillMaxWidth`, so the whole width is the touch target. This
    // overload shows the default indication from `LocalIndication` and marks the node with the
    // Button role for accessibility.
    ChipSurface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick),
        shape = shape,
        color = Color(0xFFEEF2FD),
    ) {
        IconTitleRow(
            title = title,
            icon = icon,
            iconSize = iconSize,
            contentPadding = contentPadding,
        )
    }
}

/**
 * The default `interactionSource` is remembered per call site. Passing your own lets the caller
 * watch the same press events this button uses for its colours.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    colors: ButtonColors = ButtonColors.Default,
    shape: Shape = RoundedCornerShape(DefaultCornerRadius),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: Dp = 0.dp,
    size: ButtonSize = ButtonSize.Large,
    content: @Composable RowScope.() -> Unit,
) {
    val isPressed by interactionSource.collectIsPressedAsState()
    // `Disabled` is checked first, so a disabled button shows the disabled colours even if a press
    // is reported.
    val state = when {
        !enabled -> ButtonState.Disabled
        isPressed -> ButtonState.Pressed
        else -> ButtonState.Default
    }

    // When `state` flips, the colour tweens over 150 ms from its current value. A quick press and
    // release therefore reverses partway through instead of snapping.
    val containerColor by animateColorAsState(
        targetValue = when (state) {
            ButtonState.Default -> colors.container
            ButtonState.Pressed -> colors.pressedContainer
            ButtonState.Disabled -> colors.disabledContainer
        },
        animationSpec = tween(150),
    )
    val contentColor by animateColorAsState(
        targetValue = when (state) {
            ButtonState.Default -> colors.content
            ButtonState.Pressed -> colors.pressedContent
            ButtonState.Disabled -> colors.disabledContent
        },
        animationSpec = tween(150),
    )

    // `clickable` shares `interactionSource` with `collectIsPressedAsState`, so its presses drive
    // the colour state above. With `indication = null` there is no ripple or overlay, and the
    // colour change is the only press feedback. The click handling is appended after the caller's
    // `modifier`.
    ChipSurface(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        ),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = null,
        elevation = elevation,
        contentAlignment = Alignment.Center,
    ) {
        ButtonContent(size = size, content = content)
    }
}
