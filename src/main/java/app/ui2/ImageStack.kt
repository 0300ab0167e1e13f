/*
 * Keeps the picked photos in a StateFlow, publishing a new list on every change.
 */
package app.ui2

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The photos of the next question, shared by the AI tab, the photo screen and the chat. */
class ImageStack : ItemActions {
    private val images = MutableStateFlow<List<ImageBitmap>>(emptyList())

    override val state: StateFlow<List<ImageBitmap>> = images

    override fun add(element: ImageBitmap) = images.update { it + element }

    /**
     * List minus removes only the first entry equal to element, so a photo added twice needs two
     * deletes.
     */
    override fun delete(element: ImageBitmap) = images.update { it - element }

    override fun reset() {
        images.value = emptyList()
    }
}
