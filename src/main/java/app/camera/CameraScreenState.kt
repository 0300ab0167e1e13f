/*
 * Immutable screen state: a loading flag, the current stage (Idle by default) and the decoded
 * image.
 */
package app.camera

import androidx.compose.ui.graphics.ImageBitmap

data class CameraScreenState(
    val isLoading: Boolean = false,
    val actionState: ActionState = ActionState.Idle,
    val originalBitmap: ImageBitmap? = null,
)
