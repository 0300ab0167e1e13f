/*
 * Places caller content in a padded, spaced Column on a chip that is centred across the full
 * width, with the fill picked by style and card-surface as the content colour. The caller's
 * modifier sizes the chip itself, not the outer Box.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.AppColors

@Composable
fun TintedContainer(
    modifier: Modifier = Modifier,
    style: TintStyle = TintStyle.Default,
    shape: Shape = RoundedCornerShape(12.dp),
    padding: PaddingValues = PaddingValues(12.dp),
    spacing: Dp = 4.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // This when is an expression with no else, so adding a TintStyle value will not compile until
    // it gets a branch here.
    val containerColor: Color = when (style) {
        // Default style uses AppColors.error as the fill.
        TintStyle.Default -> AppColors.error
        // copy replaces the literal's alpha with 0.7f, so what lies behind the chip shows through.
        TintStyle.Accent -> Color(0xFF060606).copy(alpha = 0.7f)
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        drawChipSurface(
            modifier = modifier,
            shape = shape,
            containerColor = containerColor,
            contentColor = AppColors.cardSurface,
            content = {
                Column(
                    modifier = Modifier.padding(padding),
                    verticalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    // With the defaults, three children get two 4 dp gaps between them and a 12 dp
                    // inset on every side.
                    content()
                }
            }
        )
    }
}
