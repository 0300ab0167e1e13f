/*
 * Builds a clickable navigation button. enabled and selected are folded into one NavButtonState,
 * which picks the container, content and icon colors from NavButtonColors, each animated over 200
 * ms. The result is drawn as a ChipSurface holding a NavItemLabel. The container color is read
 * here, while the other two animated States are passed on unread.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Default inner padding, 12dp left and right and 14dp top and bottom, handed to NavItemLabel as
 * its padding.
 */
private val ButtonPadding = PaddingValues(
    horizontal = 12.dp,
    vertical = 14.dp
)

/**
 * Used only as the 16dp corner radius of the default shape.
 */
private val ButtonSpacing = 16.dp

@Composable
fun NavigationButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(ButtonSpacing),
    colors: NavButtonColors = NavButtonColors.Default,
    enabled: Boolean = true,
    selected: Boolean = false,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: Float = 0f,
    contentPadding: PaddingValues = ButtonPadding
) {
    // Disabled takes precedence over selected: enabled false with selected true still gives
    // Disabled.
    val state = when {
        !enabled -> NavButtonState.Disabled
        selected -> NavButtonState.Selected
        else -> NavButtonState.Default
    }

    val containerColor by animateColorAsState(
        when (state) {
            NavButtonState.Disabled -> colors.containerDisabled
            NavButtonState.Selected -> colors.containerSelected
            NavButtonState.Default -> colors.containerDefault
        },
        animationSpec = tween(200)
    )

    val contentColor = animateColorAsState(
        when (state) {
            NavButtonState.Disabled -> colors.contentDisabled
            NavButtonState.Selected -> colors.contentSelected
            NavButtonState.Default -> colors.contentDefault
        },
        animationSpec = tween(200)
    )

    val unselectedColor = animateColorAsState(
        when (state) {
            NavButtonState.Disabled -> colors.iconDisabled
            NavButtonState.Selected -> colors.iconSelected
            NavButtonState.Default -> colors.iconDefault
        },
        animationSpec = tween(200)
    )

    // With indication null no press effect is drawn, though interactionSource still receives the
    // press interactions. With enabled false, clicks are ignored. The Float elevation is converted
    // to dp unchanged, so 4f becomes 4.dp.
    ChipSurface(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = onClick,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button
            ),
        shape = shape,
        color = containerColor,
        border = border,
        elevation = elevation.dp
    ) {
        // The text is colored with the animated content color and the chevron with the animated
        // icon color.
        NavItemLabel(
            modifier = contentPadding,
            text = text,
            selectedColor = contentColor,
            unselectedColor = unselectedColor
        )
    }
}
