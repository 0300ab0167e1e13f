/*
 * Wraps a `Row` that applies `padding`, puts `spacing` between neighbouring children and centres
 * them vertically. The content lambda runs in `RowScope`, so callers can use `weight` and `align`
 * on the children.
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
import androidx.compose.ui.unit.Dp

/**
 * Takes no modifier, so the row's size comes from its content and padding alone.
 */
@Composable
fun PaddedRowContent(
    padding: PaddingValues,
    spacing: Dp,
    content: @Composable RowScope.() -> Unit,
) = Row(
    modifier = Modifier
        .padding(padding),
    horizontalArrangement = Arrangement.spacedBy(spacing),
    verticalAlignment = Alignment.CenterVertically,
    content = content
)
