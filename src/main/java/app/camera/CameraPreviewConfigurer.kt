package app.camera

import previewoptions.FlashMode
import previewoptions.ImageFormat
import previewoptions.LensFacing
import previewoptions.PictureMode
import previewoptions.TorchState
import previewscope.CameraPreviewScope

class CameraPreviewConfigurer : Function1<Any, Any> {

    /**
     * The argument must be a CameraPreviewScope, or the cast throws. The local option values are
     * never passed to the setter calls and are not used.
     */
    override fun invoke(p1: Any): Any {
        val scope = p1 as CameraPreviewScope
        val facing = LensFacing.BACK
        scope.setLensFacing()
        val flash = FlashMode.OFF
        scope.setFlashMode()
        val torch = TorchState.ON
        scope.setTorch()
        val format = ImageFormat.JPEG
        scope.setImageFormat()
        val mode = PictureMode.PICTURES
        scope.setPictureMode()
        return Unit
    }
}
