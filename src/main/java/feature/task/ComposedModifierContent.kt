/*
 * Holds two composable lambdas: a fixed text label for a button row, and a Modifier extension that
 * paints a moving shimmer gradient. The shimmer keeps the element's size in remembered state.
 * onGloballyPositioned writes that size after each layout, which recomposes the lambda and
 * rescales the animation bounds. Until the first layout the size is zero, so both animation ends
 * and the gradient span collapse to zero. For a width of 100 px, the start offset runs from -200
 * to 200 over 1000 ms and then restarts. The gradient always spans 100 px beyond that offset.
 */
package feature.task

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Emits a single fixed Russian text label inside the caller's row.
 */
internal val ContactUsButtonContent: @Composable RowScope.() -> Unit = {
    Text("Связаться с нами")
}

// Moving gradient across the element, sized from its last measured layout
internal val ComposedModifierContent: @Composable Modifier.() -> Modifier = {
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()
    val startOffsetX by transition.animateFloat(
        initialValue = -2f * size.width,
        targetValue = 2f * size.width,
        animationSpec = infiniteRepeatable(tween(1000))
    )
    val shimmerColor = Color.c

    background(
        Brush.linearGradient(
            colors = listOf(shimmerColor, shimmerColor, shimmerColor),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width, size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size }
}
