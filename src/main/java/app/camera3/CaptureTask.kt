/*
 * Starts one capture. It resets the controller's capture config, reads its JPEG quality and
 * creates a temp file in the external cache, or in the internal cache when externalCacheDir is
 * null. It then hands the file, an executor obtained from the context and a CaptureCallback to
 * imageCapture. If configureImageCapture has not yet set imageCapture, the continuation resumes at
 * once with Failure.
 */
package app.camera3

import B.L_2
import app.result.CaptureResult
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CaptureTask(
    private val controller: CameraController,
    private val continuation: Continuation<CaptureResult>,
) : () -> Unit {
    override fun invoke() {
        val config = controller.captureConfig
        // The reset runs before quality is read, so each capture uses the config's reset state.
        config.reset()
        val quality = config.quality
        val jpegQuality = quality.jpegQuality
        val context = controller.context
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val externalCacheDir =
            context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
        // createTempFile adds a random part after the IMG_ timestamp prefix, so two captures in
        // the same second still get different files.
        val tempFile = File.createTempFile("IMG_${timeStamp}", ".${controller.imageFormat.extension}", File(externalCacheDir))
        val saveOptions = L_2.g_2(tempFile)
        val imageCapture = controller.imageCapture
        if (imageCapture != null) {
            val executor = T1.a_2.b(context)
            val callback = CaptureCallback(
                controller = controller,
                jpegQuality = jpegQuality,
                continuation = continuation
            )
            imageCapture.H(
                /* outputFileOptions = */ saveOptions,
                /* executor = */ executor,
                /* imageSavedCallback = */ callback
            )
        } else {
            val errorMessage = "ImageCapture use case is not initialized."
            continuation.resume(CaptureResult.Failure(Exception(errorMessage)))
        }
    }
}
