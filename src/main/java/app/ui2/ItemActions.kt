/*
 * Lets the screens sharing the photo list change and observe it without depending on ImageStack,
 * the class shown implementing it.
 */
package app.ui2

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.StateFlow

/**
 * The photos picked for the next AI question: add and delete take one; [state] is the list; [reset] empties it.
 */
interface ItemActions {
    fun add(element: ImageBitmap)

    fun delete(element: ImageBitmap)

    val state: StateFlow<List<ImageBitmap>>

    fun reset()
}
