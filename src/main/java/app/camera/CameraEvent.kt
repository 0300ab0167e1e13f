/*
 * Events a camera screen can raise: clearing data, picking an image, starting the camera or a
 * gallery image by URI string, cropping with callback, capturing bytes.
 */
package app.camera

import androidx.compose.ui.graphics.ImageBitmap

sealed class CameraEvent {
  data object OnClearData : CameraEvent()
  data object OnPickImage : CameraEvent()
  data object OnInitialCamera : CameraEvent()
  data class OnInitialGalleryImage(val stringUri: String) : CameraEvent()
  data class OnImageCrop(
    val imageBitmap: ImageBitmap,
    val callback: () -> Unit,
  ) : CameraEvent()
  data class OnImageCapture(val byteArray: ByteArray) : CameraEvent()
}
