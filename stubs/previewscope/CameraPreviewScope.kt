/* Stand-in for CameraK's preview configuration scope (not served; see app/camera3/CameraController.kt). */
package previewscope

import app.camera3.CameraController
import previewoptions.FlashMode
import previewoptions.ImageFormat
import previewoptions.LensFacing
import previewoptions.PictureMode
import previewoptions.TorchState

class CameraPreviewScope {
    private var lensFacing = LensFacing.BACK
    private var flashMode = FlashMode.OFF
    private var torch = TorchState.OFF
    private var imageFormat = ImageFormat.JPEG
    private var pictureMode = PictureMode.PICTURES

    fun setLensFacing(value: LensFacing) { lensFacing = value }
    fun setFlashMode(value: FlashMode) { flashMode = value }
    fun setTorch(value: TorchState) { torch = value }
    fun setImageFormat(value: ImageFormat) { imageFormat = value }
    fun setPictureMode(value: PictureMode) { pictureMode = value }

    /**
     * Ignores every setting above, unlike CameraK, whose controller applies them.
     */
    fun build() = CameraController()
}
