/*
 * Shows a small loading indicator or a placeholder row of three equal-width blocks, depending on
 * the loading flag at each recomposition. The two SkeletonStyle values given at construction style
 * the first two blocks, and the third block stays unstyled.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingIndicator
import app.ui.effects.animateSkeleton
import app.ui.modifier.skeleton
import app.ui.style.SkeletonStyle

internal class AnimatedLoadingContent(
    private val firstContent: SkeletonStyle,
    private val secondContent: SkeletonStyle
) {

    @Composable
    operator fun AnimatedContentScope.invoke(
        loading: Boolean,
    ) {
        // When loading is true, the placeholder row is not composed at all, so only the 16 dp
        // indicator is shown.
        if (loading) {
            LoadingIndicator(modifier = Modifier.height(16.dp))
        } else {
            // Placeholder row: two styled blocks and one empty block of equal width
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).animateSkeleton().semantics { }
            ) {
                // Each block has weight 1f, so the width left after 12 dp of padding on each side
                // splits into thirds. For example, a 360 dp row leaves 336 dp, which gives 112 dp
                // per block.
                Spacer(
                    modifier = Modifier.height(90.dp).weight(1f).skeleton(firstContent, RoundedCornerShape(16.dp))
                )
                Spacer(
                    modifier = Modifier.height(90.dp).weight(1f).skeleton(secondContent, RoundedCornerShape(16.dp))
                )
                Spacer(modifier = Modifier.height(90.dp).weight(1f))
            }
        }
    }
}
