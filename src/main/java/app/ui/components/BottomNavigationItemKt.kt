/*
 * Lays out bottom navigation items. BottomNavItemWrapper pads any content inside a ChipSurface.
 * GdzBottomNavigationItem is one selectable, equally weighted cell of a Row: it animates a tint
 * between two colors and hands that tint to its icon and label through LocalContentColor. The
 * private dimension values below supply the defaults of both.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppDimens

/**
 * Default inner padding of the wrapper, 8dp left and right and 16dp top and bottom. It is applied
 * inside the ChipSurface, so the surface's shape encloses it.
 */
private val ItemPadding = PaddingValues(
    horizontal = 8.dp,
    vertical = 16.dp
)

/**
 * Used only as the 20dp corner radius of the wrapper's default RoundedCornerShape.
 */
private val ItemIconSize = 20.dp
private val ItemSpacing = 4.dp

@Composable
fun BottomNavItemWrapper(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(ItemIconSize),
    color: Color = Color(0xFF14141B),
    elevation: Dp = AppDimens.elevation,
    contentPadding: PaddingValues = ItemPadding,
    content: @Composable () -> Unit
) {
    ChipSurface(
        modifier = modifier,
        shape = shape,
        color = color,
        elevation = elevation
    ) {
        Box(
            modifier = Modifier.padding(contentPadding)
        ) {
            content()
        }
    }
}

@Composable
fun RowScope.GdzBottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedColor: Color = Color(0xFFFEDC00),
    unselectedColor: Color = Color(0xFF868C9F)
) {
    // The tint starts at the target color on first composition, and later changes of selected fade
    // between the two colors over 200 ms.
    val tintColor by animateColorAsState(
        if (selected) selectedColor else unselectedColor,
        animationSpec = tween(200)
    )

    // weight(1f) makes sibling items with the same weight share the Row's width equally.
    // selectable reports the tab role and the selection state to accessibility. The unbounded
    // ripple is always drawn in selectedColor, whatever the current state.
    Box(
        modifier = modifier
            .weight(1f)
            .selectable(
                selected = selected,
                onClick = onClick,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = selectedColor),
                role = Role.Tab
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ItemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and label show the animated tint only if they take their color from
            // LocalContentColor; an explicit color set inside them overrides it.
            CompositionLocalProvider(
                LocalContentColor provides tintColor
            ) {
                icon()
                label()
            }
        }
    }
}
