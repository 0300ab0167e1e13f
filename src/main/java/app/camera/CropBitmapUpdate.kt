package app.camera

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Enters crop mode showing the given bitmap and keeps the other fields.
 */
class CropBitmapUpdate(
    private val croppedBitmap: ImageBitmap
) : (CameraState) -> CameraState {
    override fun invoke(state: CameraState): CameraState {
        return state.copy(
            mode = CameraMode.Crop,
            croppedBitmap = croppedBitmap
        )
    }
}
