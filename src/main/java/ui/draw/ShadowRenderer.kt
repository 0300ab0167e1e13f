/*
 * Renders the crop area into a new bitmap sized to the crop rect. The code maps the crop rect onto
 * the bitmap, combines that mapping with the image transform, and may clip to the crop shape while
 * loading. It then draws the loaded image into its bounds. drawShadow returns null when placement
 * fails or nothing loads. formatFloat rounds a value to one decimal place.
 */
package ui.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.graphics.MatrixMath
import app.graphics.ViewportMatrix
import app.shadow.ShadowPlacement
import kotlin.math.ceil
import kotlin.math.pow

suspend fun drawShadow(
    state: CropState
): ImageBitmap? {
    val cropSize = state.cropRect.size
    // Rounding up keeps fractional crop edges inside the bitmap. Example: 100.2 by 50 becomes 101
    // by 50.
    val viewportSize = IntSize(ceil(cropSize.width).toInt(), ceil(cropSize.height).toInt())

    val bitmap = ImageBitmap(viewportSize.width, viewportSize.height)
    val canvas = Canvas(bitmap)

    val canvasMatrix = ViewportMatrix()
    canvasMatrix.setRectToOffset(state.cropRect, Rect(Offset.Zero, viewportSize.toSize()))

    val imageMatrix = buildImageMatrix(state.transform, state.bounds.size)
    val shadowMatrix = MatrixMath.copy(imageMatrix)
    shadowMatrix *= canvasMatrix.values()

    // The clip is applied before concat, so it is set in plain bitmap coordinates rather than
    // through the image transform.
    if (state.isLoading) {
        // Clip to the shape built for the crop rect moved to the origin
        canvas.clipPath(
            state.aspectRatio.createResult(Rect(Offset.Zero, state.cropRect.size)),
            ClipOp.Intersect
        )
    }
    canvas.concat(shadowMatrix)
    // When placement returns null, drawShadow stops without drawing. Otherwise the placement value
    // itself is not used.
    ShadowPlacement.place(viewportSize, state.bounds.size, shadowMatrix) ?: return null

    val placement = state.bounds.load()
    if (placement != null) {
        val (shadowInfo, shadowBitmap) = placement
        val paint = Paint()
        paint.filterQuality = FilterQuality.High
        // The whole source bitmap is scaled into shadowInfo.bounds under the combined matrix, and
        // High filter quality smooths the scaling.
        canvas.drawImageRect(
            image = shadowBitmap,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(shadowBitmap.width, shadowBitmap.height),
            dstOffset = shadowInfo.bounds.offset,
            dstSize = shadowInfo.bounds.size,
            paint = paint,
        )
        return bitmap
    }

    // The bitmap allocated above is discarded when load yields nothing.
    return null
}

/**
 * Example: 1.25 scales to 12.5, truncates to 12, has a remainder of 0.5, and returns 1.3. The
 * value -1.25 truncates to -12 with a remainder of -0.5 and returns -1.2, so negative halves round
 * toward zero.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0) "-Infinity" else "Infinity"

    val decimals = 1
    val factor = 10f.pow(decimals.coerceAtLeast(0))
    val scaled = value * factor
    val truncated = scaled.toInt()
    // Rounds half up starting from the truncated value
    val roundedValue = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor

    return if (decimals > 0) {
        roundedValue.toString()
    } else {
        roundedValue.toInt().toString()
    }
}
