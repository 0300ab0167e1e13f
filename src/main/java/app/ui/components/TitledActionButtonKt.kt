/*
 * Renders a clickable titled button on ChipSurface whose background follows the press state of its
 * interaction source and which gains an outline when selected. The same interaction source feeds
 * both clickable and collectIsPressedAsState, which is how presses reach the colour choice; with
 * indication null, that colour change is the only press feedback. Title, enabled and selected are
 * passed on to TitledActionButtonContent.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun TitledActionButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    selected: Boolean = false,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
    colors: TextButtonColors = TextButtonColors.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Pressed only while a press interaction is active; a release or cancel returns it to Default.
    val state = if (interactionSource.collectIsPressedAsState().value) {
        ButtonPressState.Pressed
    } else {
        ButtonPressState.Default
    }
    val targetBackgroundColor = when (state) {
        ButtonPressState.Default -> colors.defaultBackgroundColor
        ButtonPressState.Pressed -> colors.pressedBackgroundColor
    }

    var border: BorderStroke? = null
    // A 100 ms tween keeps the press colour change short.
    val backgroundColor = animateColorAsState(targetBackgroundColor, tween(100))
    if (selected) {
        Color(4293849853L)
        val borderColor = Color(4289777896L)
        Color(4292664540L)
        Color(4279505947L)
        // Selected buttons get a 2 dp outline; unselected ones keep a null border, meaning no
        // outline.
        border = BorderStroke(2.dp, borderColor)
    }

    // role = Button exposes this to accessibility services as a button. enabled is passed
    // here as well as to the content lambda.
    val clickModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Button,
        onClick = onClick
    )

    // Content is aligned to the top end of the surface and wrapped with rememberComposableLambda,
    // so the same lambda instance is kept across recompositions.
    ChipSurface(
        modifier = clickModifier,
        shape = shape,
        backgroundColor = backgroundColor.value,
        contentColor = colors.contentColor,
        border = border,
        contentAlignment = Alignment.TopEnd,
        content = rememberComposableLambda(
            -1819210261,
            true,
            TitledActionButtonContent(contentPadding, title, enabled, selected)
        )
    )
}
