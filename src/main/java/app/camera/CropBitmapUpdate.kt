package app.camera

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Reducer that switches the screen to crop mode with the given bitmap as the original, keeping all
 * other fields through copy.
 */
class CropBitmapUpdate(
    private val croppedBitmap: ImageBitmap
) : (CameraScreenState) -> CameraScreenState {
    override fun invoke(state: CameraScreenState): CameraScreenState {
        return state.copy(
            actionState = ActionState.Crop,
            originalBitmap = croppedBitmap
        )
    }
}
