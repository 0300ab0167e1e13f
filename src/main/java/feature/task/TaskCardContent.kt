/*
 * Draws a loading placeholder card: a padded column holding a short title bar and a tall image
 * block, both shimmering. With 16 dp padding and 12 dp spacing, the total height is 16 + 20 + 12 +
 * 145 + 16 = 209 dp.
 */
package feature.task

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import effects.shimmerEffect

internal val TaskCardContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The clip comes before shimmerEffect in the chain, so the effect is drawn inside the
        // rounded 4 dp shape. Reversing the order would leave square corners.
        Box(Modifier.clip(RoundedCornerShape(4.dp)).fillMaxWidth().height(20.dp).shimmerEffect())
        // Same clip-then-shimmer order, with a larger 8 dp corner on the image-sized block.
        Box(Modifier.clip(RoundedCornerShape(8.dp)).fillMaxWidth().height(145.dp).shimmerEffect())
    }
}
