/*
 * Draws a single-choice chip on ChipSurface and reports taps without holding any selection of its
 * own. The caller keeps the selected flag and changes it in the callback, and the colours object
 * maps that flag to one of two backgrounds.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import palette.AppColors

/** Background colours of a [SelectableChip] when selected and not, and its content colour. */
data class ListSelectorColors(
    val onBackgroundColor: Color,
    val offBackgroundColor: Color,
    val contentColor: Color,
) {
    companion object {
        // offBackground is the shared neutral white.
        val Default = ListSelectorColors(AppColors.surface, Color.White, AppColors.text)
    }
}

/** A chip of a single-choice row: tapping it reports the selection. */
@Composable
fun SelectableChip(
    text: String,
    selected: Boolean,
    onSelectedChange: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    colors: ListSelectorColors = ListSelectorColors.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
) {
    // The click is chained after the caller's modifier, so caller padding sits outside the tap
    // area. Indication is null, so no ripple shows, and the RadioButton role tells accessibility
    // services the chip is one of a set.
    ChipSurface(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.RadioButton,
            onClick = onSelectedChange,
        ),
        shape = shape,
        color = if (selected) colors.onBackgroundColor else colors.offBackgroundColor,
        contentColor = colors.contentColor,
        contentAlignment = Alignment.Center,
    ) {
        // The padding is inside the text, so the padded area still belongs to the clickable
        // surface.
        Text(text, modifier = Modifier.padding(contentPadding))
    }
}
