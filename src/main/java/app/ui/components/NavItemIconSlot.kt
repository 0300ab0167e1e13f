/*
 * Wraps icon-slot content in a Row whose padding is chosen from the ButtonSize, with children
 * spaced by UiButtons.gapSmall and centered vertically.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NavItemIconSlot(
    size: ButtonSize,
    content: @Composable RowScope.() -> Unit
) {
    // The when is used as a value, so it must cover every ButtonSize case, and a new case needs
    // its own padding here. For example, Medium gives 12dp left and right and 14dp top and bottom,
    // while Large gives 16dp on all sides.
    val padding = when (size) {
        ButtonSize.Large -> PaddingValues(16.dp)
        ButtonSize.Medium -> PaddingValues(horizontal = 12.dp, vertical = 14.dp)
        ButtonSize.Small -> PaddingValues(horizontal = 10.dp, vertical = 12.dp)
        ButtonSize.Tiny -> PaddingValues(horizontal = 8.dp, vertical = 10.dp)
        ButtonSize.Mini -> PaddingValues(10.dp)
        // The round icon button pads like Mini, the regular one like Medium.
        ButtonSize.RoundedDefault -> PaddingValues(10.dp)
        ButtonSize.Regular -> PaddingValues(horizontal = 12.dp, vertical = 14.dp)
    }

    Row(
        modifier = Modifier.padding(padding),
        horizontalArrangement = Arrangement.spacedBy(UiButtons.gapSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
