/*
 * Draws a round close button made of a filled background circle, a 5-pixel ring in the main color,
 * and the assigned bitmap scaled and tinted in the middle. Both the image setter and onSizeChanged
 * rebuild scaledImage, so it follows changes to either the bitmap or the view size. Before the
 * first size change, imageSize is 0 and the setter keeps the bitmap unscaled and untinted.
 */
package com.appodeal.consent.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.gdz_ru.R
import kotlin.math.sqrt

class CloseButtonView(context: Context) : View(context) {
    var image: Bitmap? = null
        set(value) {
            val size = imageSize

            if (value != null && size > 0) {
                field = value
                scaledImage = Bitmap.createScaledBitmap(value, size, size, true)
                tintImage()
            } else {
                field = value
                scaledImage = value
            }
            postInvalidate()
        }
    private var scaledImage: Bitmap? = null

    private var imageSize = 0
    private var padding = 0
    private var radius = 54f

    private val mainColor =
        context.resources.getColor(R.color.stack_consent_form_close_btn_main_color)
    private val backgroundColor =
        context.resources.getColor(R.color.stack_consent_form_close_btn_background_color)

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Redraws scaledImage onto itself through a LightingColorFilter that multiplies each channel
     * by mainColor and adds nothing, so a white icon takes the main color. Callers invoke this
     * only right after assigning a non-null scaledImage.
     */
    fun tintImage() {
        val paint = Paint()
        val filter = LightingColorFilter(mainColor, 0)
        paint.colorFilter = filter
        Canvas(scaledImage!!).drawBitmap(
            scaledImage!!,
            0f,
            0f,
            paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (scaledImage != null) {
            // The oval runs from padding to 2 * radius - padding. For a 120-pixel view with
            // padding 30, the circle spans 30 to 90.
            val oval = RectF(
                padding.toFloat(),
                padding.toFloat(),
                radius * 2 - padding,
                radius * 2 - padding
            )
            var fill = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
            fill.color = backgroundColor
            fill.style = Paint.Style.FILL
            canvas.drawArc(
                oval,
                0F,
                360F,
                false,
                fill
            )

            fill = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
            fill.color = mainColor
            fill.style = Paint.Style.STROKE
            fill.strokeWidth = 5f
            canvas.drawArc(
                oval,
                0F,
                360F,
                false,
                fill
            )

            // This centres the image on the circle using integer halving. Radius 60 and imageSize
            // 42 give x = y = 60 - 21 = 39.
            val x = (radius - imageSize / 2).toInt()
            val y = (radius - imageSize / 2).toInt()

            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            canvas.drawBitmap(
                scaledImage!!,
                x.toFloat(),
                y.toFloat(),
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        radius = w / 2f
        padding = (w.coerceAtLeast(h)) / 4
        // The image is the square inscribed in the circle of radius (radius - padding), so its
        // side is that radius times the square root of 2. A 120x120 view gives radius 60, padding
        // 30 and imageSize 42.
        imageSize = ((radius - padding).toDouble() * sqrt(2.0)).toInt()

        val imageBitmap = image

        // When the size works out to 0 or less, the previous scaledImage is kept.
        if (imageBitmap != null && imageSize > 0) {
            scaledImage =
                Bitmap.createScaledBitmap(imageBitmap, imageSize, imageSize, true)
            tintImage()
        }
    }
}
