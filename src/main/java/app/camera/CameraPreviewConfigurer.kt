/*
 * Serves as the camera preview's configure callback: each call applies one fixed option set to the
 * given preview scope, calling its setters one after another.
 */
package app.camera

import previewoptions.FlashMode
import previewoptions.ImageFormat
import previewoptions.LensFacing
import previewoptions.PictureMode
import previewoptions.TorchState
import previewscope.CameraPreviewScope

class CameraPreviewConfigurer : (CameraPreviewScope) -> Unit {

    /**
     * Sets the back camera, no flash, the torch option, JPEG and still pictures.
     */
    override fun invoke(p1: CameraPreviewScope) {
        val scope = p1
        val facing = LensFacing.BACK
        // Every value is a constant, so repeated calls give the same configuration.
        scope.setLensFacing(facing)
        val flash = FlashMode.OFF
        scope.setFlashMode(flash)
        val torch = TorchState.ON
        scope.setTorch(torch)
        val format = ImageFormat.JPEG
        scope.setImageFormat(format)
        val mode = PictureMode.PICTURES
        scope.setPictureMode(mode)
    }
}
