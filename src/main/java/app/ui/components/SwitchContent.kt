/*
 * Emits a full-width colored strip spacerHeight dp tall, followed by a row with a selectable
 * button and optional leading and trailing slots. The strip and the row are siblings placed by
 * whatever layout invokes the lambda. The strip takes its color from colors.bg, while the button
 * always uses the secondary surface defaults.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifier.decorated

internal val SwitchContent: @Composable (
    spacerHeight: Float,
    colors: SurfaceStyle,
    contentPadding: PaddingValues,
    spacing: Float,
    onClick: () -> Unit,
    leadingIcon: (@Composable RowScope.() -> Unit)?,
    trailingIcon: (@Composable RowScope.() -> Unit)?
) -> Unit = { spacerHeight, colors, contentPadding, spacing, onClick, leadingIcon, trailingIcon ->
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacerHeight.dp)
            .background(colors.bg)
    )
    Row(
        modifier = Modifier.padding(contentPadding).decorated(),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectableButton(
            onClick = onClick,
            size = ButtonSize.RoundedDefault,
            colors = SurfaceDefaults.secondary,
            shape = RoundedCornerShape(8.dp),
            content = {}
        )
        // Without a leading slot, a weight-1 spacer takes the free width and pushes any trailing
        // content to the row's end. With one, nothing expands unless the leading content uses
        // weight itself, so trailing content follows right after it.
        leadingIcon?.invoke(this) ?: Spacer(Modifier.weight(1f))

        // Trailing content gets its own nested row with a fixed 8dp gap, independent of the outer
        // spacing, and is skipped entirely when null.
        trailingIcon?.let { it ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = it
            )
        }
    }
}
