/*
 * An update function built from image bytes. When applied, it decodes them and moves the state to
 * Crop with that bitmap. Bytes that fail to decode return the state unchanged.
 */
package app.camera

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap

class CropBitmapUpdate2(val bytes: ByteArray) : (CameraScreenState) -> CameraScreenState {
    override fun invoke(it: CameraScreenState): CameraScreenState =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { bitmap ->
            it.copy(
                actionState = ActionState.Crop,
                originalBitmap = bitmap.asImageBitmap()
            )
        } ?: it
}
