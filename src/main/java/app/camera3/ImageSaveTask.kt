/*
 * Runs on the controller's executor after a capture is saved. It copies the image from the saved
 * uri into a temp file and reads its EXIF orientation. It then decodes the image with optional
 * downsampling, rotates it and compresses it to the controller's format. The bytes go first to
 * every listener and then to the continuation as Success. A null uri, a failed decode or any
 * Exception gives Failure instead.
 */
package app.camera3

import B.L_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.options.ImageFormat
import app.result.CaptureResult
import app.util.BitmapCompressor
import app.util.DeviceQuirks
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ImageSaveTask(
    private val controller: CameraController,
    private val saveOptions: L_2.h_2,
    private val jpegQuality: Int,
    private val continuation: Continuation<CaptureResult>,
) : Runnable {
    override fun run() {
        var bytes: ByteArray? = null
        try {
            val uri = saveOptions.a
            if (uri != null) {
                // A null input stream leaves this temp file empty instead of failing here.
                val file = File.createTempFile("temp_image", ".jpg").apply {
                    controller.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                        this.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
                val orientation = ExifInterface(file.absolutePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                // A bounds-only decode fills outWidth and outHeight without allocating pixels, so
                // the sample size can be chosen before the real decode.
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(file.absolutePath, options)
                val width = options.outWidth
                val height = options.outHeight
                options.inSampleSize = when {
                    DeviceQuirks.downsample.isActive() -> {
                        var inSampleSize = 1
                        // Doubles the sample size until the decoded pixel count is at most
                        // 2,000,000. For 4000×3000 the count goes 12,000,000, then 3,000,000, then
                        // 750,000, giving 4.
                        while (width * height / (inSampleSize * inSampleSize) > 2_000_000) {
                            inSampleSize *= 2
                        }
                        inSampleSize
                    }
                    // halfResolution is checked only when the downsample quirk is inactive, and it
                    // halves each side.
                    controller.captureConfig.halfResolution.isActive() -> 2
                    else -> 1
                }
                options.inJustDecodeBounds = false
                var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                // The copy is deleted right after decoding, because the bitmap now holds the
                // pixels.
                file.delete()
                // The capture itself (CaptureTask's file in the cache folder) is read, so it goes too.
                if (uri.scheme == "file") uri.path?.let { File(it).delete() }
                // EXIF flips and unknown values count as 0. The capture object's j() value is
                // added on top, or 0 when imageCapture is null.
                val rotation = (when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }) + (controller.imageCapture?.j() ?: 0f)

                // createBitmap is skipped only when the sum is exactly 0, so a sum of 360 still
                // goes through a full-turn rotation.
                if (bitmap != null && rotation != 0f) {
                    val matrix = Matrix()
                    matrix.postRotate(rotation)
                    bitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                }
                bytes = bitmap?.let {
                    val compressFormat = when (controller.imageFormat) {
                        ImageFormat.JPEG -> Bitmap.CompressFormat.JPEG
                        ImageFormat.PNG -> Bitmap.CompressFormat.PNG
                    }
                    BitmapCompressor.compress(
                        bitmap = it,
                        format = compressFormat,
                        quality = jpegQuality
                    )
                }
            }
        } catch (e: Exception) {
            // The exception is only printed. bytes stays null, so control reaches the Failure
            // branch below.
            e.printStackTrace()
        }
        val result = bytes
        if (result != null) {
            // Listeners run on this executor thread, before the awaiting continuation resumes.
            controller.listeners.forEach { callback ->
                callback.invoke(result)
            }
            continuation.resume(CaptureResult.Success(result))
        } else {
            continuation.resume(CaptureResult.Failure(Exception("Failed to convert image to ByteArray.")))
        }
    }
}
