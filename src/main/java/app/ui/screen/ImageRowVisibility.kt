package app.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ImageRowVisibility(
    private val state: AiMainScreenState,
    private val onClick: () -> Unit
) : (AnimatedVisibilityScope) -> Unit {
    /**
     * The button is enabled only while fewer than two images are selected; with two or more it
     * stays visible but disabled.
     */
    override fun invoke(p1: AnimatedVisibilityScope) {
        val enabled = state.processedImages.size < 2
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(114.dp),
            onClick = onClick,
            enabled = enabled
        )
    }
}
