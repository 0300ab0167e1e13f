/*
 * Stand-in for the camera device behind CameraK's Android controller (CameraK is not served, and CameraX cannot reach a
 * camera under Robolectric: it finds no camera device and its capture needs the camera HAL). It "takes" a picture by
 * drawing one: a sheet of paper with ruled lines, of the size a phone camera gives, as JPEG bytes.
 */
package app.camera3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.ByteArrayOutputStream

/** The torch modes the controller knows. */
enum class TorchMode { ON, OFF }

/** What a capture gives: the JPEG bytes, or the reason there are none. */
sealed class ImageCaptureResult {
    class Success(val byteArray: ByteArray) : ImageCaptureResult()

    class Error(val exception: Exception) : ImageCaptureResult()
}

class CameraController(private val width: Int = 1280, private val height: Int = 960) {
    var torchMode: TorchMode = TorchMode.OFF

    /** Draws the picture and hands it over as JPEG. */
    suspend fun takePicture(): ImageCaptureResult = try {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val line = Paint().apply { color = Color.rgb(176, 208, 232); strokeWidth = 3f }
        for (y in 80 until height step 60) canvas.drawLine(0f, y.toFloat(), width.toFloat(), y.toFloat(), line)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        ImageCaptureResult.Success(out.toByteArray())
    } catch (e: Exception) {
        ImageCaptureResult.Error(e)
    }
}
