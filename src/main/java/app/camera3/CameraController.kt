/*
 * Holds the camera settings and the state that one capture pipeline shares. configureImageCapture
 * sets imageCapture, and CaptureTask needs that value before it can capture. CaptureTask and
 * ImageSaveTask both read captureConfig, the executor and listeners.
 */
package app.camera3

import B.L_2
import B.c0_2
import E.i0_2
import E.k0_2
import U.h_2
import android.content.Context
import androidx.lifecycle.t_2
import app.config.CaptureConfig
import app.options.CameraLens
import app.options.Directory
import app.options.FlashMode
import app.options.ImageFormat
import app.options.QualityPriority
import app.options.TorchMode
import app.plugin.CameraPlugin
import app.util.DeviceQuirks
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraController(
    val context: Context,
    val lifecycleOwner: t_2,
    val flashMode: FlashMode,
    var torchMode: TorchMode,
    val cameraLens: CameraLens,
    val imageFormat: ImageFormat,
    val qualityPriority: QualityPriority,
    directory: Directory,
    val plugins: List<CameraPlugin>,
) {
    var cameraProvider: h_2? = null
    var imageCapture: L_2? = null
    var preview: c0_2? = null
    var camera: U.b_2? = null
    var prepared = false
    /**
     * ImageSaveTask calls each listener with the final image bytes before it resumes its
     * continuation.
     */
    val listeners: ArrayList<(ByteArray) -> Unit> = ArrayList()

    val deviceQuirks = DeviceQuirks
    /**
     * CaptureTask resets this before each capture, and ImageSaveTask reads its halfResolution
     * flag.
     */
    val captureConfig = CaptureConfig()
    /**
     * Two threads run the ImageSaveTask jobs that CaptureCallback queues.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(2)

    // Builds the image capture use case from the flash mode and the quality priority.
    fun configureImageCapture() {
        val builder = L_2.b_2()
        // Maps FlashMode by ordinal: 0 gives 1, 1 gives 2 and 2 gives 0. Any other ordinal throws.
        val flash = when (flashMode.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 0
            else -> throw NoWhenBranchMatchedException()
        }
        val options = builder.a
        options.R(i0_2.I, flash)
        // QualityPriority ordinal 0 stays 0 and ordinal 1 becomes 2. Any other ordinal becomes 1.
        val captureMode = when (qualityPriority.ordinal) {
            0 -> 0
            1 -> 2
            else -> 1
        }
        options.R(i0_2.H, captureMode)
        DeviceQuirks.load()
        options.R(k0_2.p, P.b_2(P.a_2.a, P.c_2.c))
        imageCapture = builder.c()
    }
}
