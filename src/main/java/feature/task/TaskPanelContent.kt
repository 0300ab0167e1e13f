/*
 * Draws a loading placeholder panel: one full-width shimmering block, 277 dp tall, inside 16 dp
 * padding, for 309 dp overall height.
 */
package feature.task

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import effects.shimmerEffect

internal val TaskPanelContent: @Composable () -> Unit = {
    Box(Modifier.padding(16.dp)) {
        // Clipping precedes shimmerEffect, so the shimmer is confined to the 8 dp rounded corners.
        Box(Modifier.clip(RoundedCornerShape(8.dp)).fillMaxWidth().height(277.dp).shimmerEffect())
    }
}
