/*
 * Builds a box container that paints an optional shadow, border and fill in one shape and clips
 * its content to that shape; TintedContainer builds on it.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import palette.AppColors

/**
 * 标签 Chip — 可带边框的卡片容器
 *
 * @param modifier 修饰符
 * @param shape 形状
 * @param containerColor 背景色
 * @param contentColor 内容色
 * @param border 边框
 * @param elevation 阴影高度
 * @param alignment 内容对齐方式
 */
@Composable
fun drawChipSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    containerColor: Color = AppColors.cardSurface,
    contentColor: Color = AppColors.primary,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit
) {
    // The shadow comes first so it sits behind the fill, with clip = false so it does not clip
    // what follows; zIndex follows elevation so a raised chip draws above its siblings; the border
    // comes before the background, which keeps its stroke drawn over the fill; the last clip trims
    // children to the shape.
    Box(
        modifier = modifier
            .shadow(elevation, shape, clip = false)
            .zIndex(elevation.value)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(containerColor, shape)
            .clip(shape),
        contentAlignment = alignment
    ) {
        // Text and Icon children that set no colour of their own take contentColor from here.
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}
