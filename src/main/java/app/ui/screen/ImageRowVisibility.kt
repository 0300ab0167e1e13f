/*
 * Shows a full-width ActionButton 114 dp tall that stays enabled only while fewer than two images
 * are processed; once a second image is added, it is disabled.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ImageRowVisibility(state: AiMainScreenState, onClick: () -> Unit) {
        val enabled = state.processedImages.size < 2
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(114.dp),
            onClick = onClick,
            enabled = enabled
        )
    }
