/*
 * Lays out one ProfileIconButton for each processed image in a row, spaced 10 dp apart and centred
 * vertically; each button passes its own bitmap to onImageSelected when clicked.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

@Composable
fun ImageListContent(state: AiMainScreenState, onImageSelected: (ImageBitmap) -> Unit) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click lambda is remembered per image and callback, so each button keeps the same
            // lambda instance across recompositions until either one changes.
            state.processedImages.forEach { imgBitmap ->

                val onClick = remember(onImageSelected, imgBitmap) {
                    { onImageSelected(imgBitmap) }
                }
                ProfileIconButton(imgBitmap = imgBitmap, onClick = onClick)
            }
        }
    }
