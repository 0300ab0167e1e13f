/*
 * Stand-in for the krop crop library (not served; its decompiled copy under src/main/java/ui/draw stays out of the
 * build): a crop frame over an image that the user moves by dragging inside it and resizes by dragging a corner, and
 * the image cut to that frame.
 */
package ui.draw

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.toSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.min
import kotlin.math.roundToInt

class CropState(val image: ImageBitmap) {
    /** The frame in image pixels; the whole image at first. */
    var region by mutableStateOf(Rect(0f, 0f, image.width.toFloat(), image.height.toFloat()))

    /** The image cut to the frame, or null when the frame is empty. */
    fun transform(): ImageBitmap? {
        val left = region.left.roundToInt().coerceIn(0, image.width)
        val top = region.top.roundToInt().coerceIn(0, image.height)
        val right = region.right.roundToInt().coerceIn(left, image.width)
        val bottom = region.bottom.roundToInt().coerceIn(top, image.height)
        if (right - left < 1 || bottom - top < 1) return null
        return Bitmap.createBitmap(image.asAndroidBitmap(), left, top, right - left, bottom - top).asImageBitmap()
    }

    /** Moves the frame, or the corner near [at] (in image pixels), by [by]; the frame stays inside the image. */
    fun drag(at: Offset, by: Offset, grab: Float) {
        val r = region
        val near = { x: Float, y: Float -> (Offset(x, y) - at).getDistance() < grab }
        val minSide = grab
        region = when {
            near(r.left, r.top) -> Rect(min(r.left + by.x, r.right - minSide), min(r.top + by.y, r.bottom - minSide), r.right, r.bottom)
            near(r.right, r.top) -> Rect(r.left, min(r.top + by.y, r.bottom - minSide), maxOf(r.right + by.x, r.left + minSide), r.bottom)
            near(r.left, r.bottom) -> Rect(min(r.left + by.x, r.right - minSide), r.top, r.right, maxOf(r.bottom + by.y, r.top + minSide))
            near(r.right, r.bottom) -> Rect(r.left, r.top, maxOf(r.right + by.x, r.left + minSide), maxOf(r.bottom + by.y, r.top + minSide))
            r.contains(at) -> r.translate(
                by.x.coerceIn(-r.left, image.width - r.right), by.y.coerceIn(-r.top, image.height - r.bottom),
            )
            else -> r
        }.let { Rect(it.left.coerceAtLeast(0f), it.top.coerceAtLeast(0f), it.right.coerceAtMost(image.width.toFloat()), it.bottom.coerceAtMost(image.height.toFloat())) }
    }
}

/** The image fitted into the space, dimmed outside the frame, with the frame drawn over it. */
@Composable
fun ImageCropper(state: CropState, modifier: Modifier) {
    val image = state.image
    Canvas(
        modifier.pointerInput(state) {
            var at = Offset.Zero
            detectDragGestures(onDragStart = { at = (it - origin(image, size.toSize())) / scale(image, size.toSize()) }) { change, drag ->
                change.consume()
                val scale = scale(image, size.toSize())
                state.drag(at, drag / scale, 48f / scale)
                at += drag / scale
            }
        }
    ) {
        val scale = scale(image, size)
        val origin = origin(image, size)
        val shown = IntSize((image.width * scale).roundToInt(), (image.height * scale).roundToInt())
        drawImage(image, dstOffset = IntOffset(origin.x.roundToInt(), origin.y.roundToInt()), dstSize = shown)
        val r = state.region
        val frame = Rect(origin + r.topLeft * scale, Size(r.width * scale, r.height * scale))
        val shade = Color.Black.copy(alpha = 0.5f)
        drawRect(shade, Offset(0f, 0f), Size(size.width, frame.top))
        drawRect(shade, Offset(0f, frame.bottom), Size(size.width, size.height - frame.bottom))
        drawRect(shade, Offset(0f, frame.top), Size(frame.left, frame.height))
        drawRect(shade, Offset(frame.right, frame.top), Size(size.width - frame.right, frame.height))
        drawRect(Color.White, frame.topLeft, frame.size, style = Stroke(width = 4f))
    }
}

private fun scale(image: ImageBitmap, space: Size) = min(space.width / image.width, space.height / image.height)

private fun origin(image: ImageBitmap, space: Size): Offset {
    val scale = scale(image, space)
    return Offset((space.width - image.width * scale) / 2, (space.height - image.height * scale) / 2)
}
