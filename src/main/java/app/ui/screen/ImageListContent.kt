package app.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

class ImageListContent(
    private val state: AiMainScreenState,
    private val onImageSelected: (ImageBitmap) -> Unit
) : (AnimatedVisibilityScope) -> Unit {
    override fun invoke(p1: AnimatedVisibilityScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each image gets a click lambda remembered per callback and bitmap, so it stays
            // stable across recompositions. An empty list leaves the row empty.
            state.processedImages.forEach { imgBitmap ->

                val onClick = remember(onImageSelected, imgBitmap) {
                    { onImageSelected(imgBitmap) }
                }
                ProfileIconButton(imgBitmap = imgBitmap, onClick = onClick)
            }
        }
    }
}
