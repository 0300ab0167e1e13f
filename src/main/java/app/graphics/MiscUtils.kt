/*
 * Holds small helpers: a bitmap factory that takes the BitmapApi26 path from API 26 and the older
 * Bitmap.createBitmap overload below it, an array iterator, and a line-count range check.
 */
package app.graphics

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import app.color.ColorSpaceConstants
import app.util.Preconditions

fun createBitmap(
    width: Int,
    height: Int,
    config: Int = 0
): BitmapWrapper {
    val colorSpace = ColorSpaceConstants.handle
    val bitmapConfig = SupportEvent.toBitmapConfig(config)

    val bitmap =
        if (Build.VERSION.SDK_INT >= 26) {
            BitmapApi26.create(width, height, config, colorSpace)
        } else {
            // Below API 26 no color space is passed, and alpha is turned on for the new bitmap.
            Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig).apply { setHasAlpha(true) }
        }

    return BitmapWrapper(bitmap)
}

fun <T> iterator(array: Array<T>): Iterator<T> = array.iterator()

fun checkLineRange(minLines: Int, maxLines: Int) {
    if (minLines <= 0 || maxLines <= 0) {
        Preconditions.require("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }

    // Equal counts pass, so 3 and 3 return here, while 5 and 3 reach the second require call.
    if (minLines <= maxLines) return

    Preconditions.require("minLines $minLines must be less than or equal to maxLines $maxLines")
}
