/*
 * Draws a dim overlay over the whole view with one region cut out, chosen by
 * selectedConfiguration, so the view can highlight one region at a time. Each frame is built in an
 * offscreen bitmap, where the CLEAR xfermode erases overlay pixels to form the cut-out. The bitmap
 * is then copied onto the view's canvas. To move to another region, callers set
 * selectedConfiguration and call invalidate.
 */
package com.lorvolor.common.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.View

class HighlightView(context: Context, val configurations: ArrayList<Configuration>) : View(context) {
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(200, 64, 64, 64)
    }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    /**
     * The bitmap is created on the first draw, after layout has given the view a size; it is not
     * recreated if the size changes later.
     */
    private val bitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
    private val canvas by lazy {
        Canvas(bitmap)
    }
    var selectedIndex: Int = 0
    /**
     * This is read from index 0 at construction, so configurations must not be empty; updating
     * selectedIndex alone does not change it.
     */
    var selectedConfiguration = configurations[selectedIndex]

    override fun onDraw(canvas: Canvas) {
        canvas?.let {
            this.canvas.drawPaint(clearPaint)

            val rectangle = selectedConfiguration.highlightRect
            val strokePaint = when (selectedConfiguration.style) {
                Configuration.Style.STROKED_RECT -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = selectedConfiguration.strokeColor
                    style = Paint.Style.STROKE
                    strokeWidth = STROKE_WIDTH
                }
                Configuration.Style.BLUR_CIRCLE -> Paint().apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    maskFilter = BlurMaskFilter(BLUR_WIDTH, BlurMaskFilter.Blur.NORMAL)
                }
            }

            this.canvas.drawPaint(backgroundPaint)

            if (selectedConfiguration.style == Configuration.Style.BLUR_CIRCLE) {
                // The radius is 0.7 of half the rectangle's width, so a rectangle 200 px wide
                // gives 70; the blurred CLEAR paint leaves a soft-edged hole.
                this.canvas.drawCircle(rectangle.centerX().toFloat(), rectangle.centerY().toFloat(), rectangle.width() / 2f * CIRCLE_RADIUS_DEFLATE, strokePaint)
            } else {
                this.canvas.drawRect(rectangle, clearPaint)
                this.canvas.drawRect(rectangle, strokePaint)
            }

            it.drawBitmap(bitmap, 0F, 0F, null)
        }
    }

    class Configuration(
        val highlightRect: Rect,
        val style: Style
    ) {
        val strokeColor = Color.YELLOW

        enum class Style {
            STROKED_RECT, BLUR_CIRCLE
        }
    }

    companion object {
        const val BLUR_WIDTH = 16F
        const val STROKE_WIDTH = 4F
        const val CIRCLE_RADIUS_DEFLATE = 0.7F
    }
}
