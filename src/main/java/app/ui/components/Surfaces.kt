package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.AppColors

/**
 * The surface every component draws on: shape, fill, content colour, optional border and shadow;
 * content is aligned by [contentAlignment]. Drawn by [drawChipSurface].
 */
@Composable
fun ChipSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = AppColors.cardSurface,
    contentColor: Color = AppColors.primary,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) = drawChipSurface(modifier, shape, color, contentColor, border, elevation, contentAlignment, content)
