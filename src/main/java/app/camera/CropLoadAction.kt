package app.camera

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import java.io.File

/**
 * Decodes the file synchronously on the calling thread. Undecodable data makes decodeByteArray
 * return null, which keeps the state unchanged.
 */
class CropLoadAction(
    private val file: File
) : (CameraScreenState) -> CameraScreenState {
    override fun invoke(returnState: CameraScreenState): CameraScreenState {
        val bytes = file.readBytes()
        val croppedBitmap = BitmapFactory.decodeByteArray(
            bytes,
            0,
            bytes.size
        )?.asImageBitmap() ?: return returnState

        return returnState.copy(
            actionState = ActionState.Crop,
            originalBitmap = croppedBitmap
        )
    }
}

// Stores the measured size of a laid-out node.
class LayoutSizeUpdate(
    private val size: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    /**
     * Called on every layout pass, so the state only changes when the size differs.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        size.value = coordinates.size
    }
}
