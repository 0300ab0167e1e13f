/*
 * The owner calls setAspectRatio with the camera's size, which requests a new layout. onMeasure
 * then shrinks one side of the space the view is offered so the result keeps that ratio. Until a
 * ratio is set, the view takes the whole space it is given.
 */
package ru.lanvirio.ui.custom.viewfinder

import android.content.Context
import android.view.SurfaceView

/**
 * A camera surface that keeps the aspect ratio of the camera's frames: the ratio given in the camera's (landscape)
 * orientation is turned to the view's, and the view takes the largest size of that ratio that fits its bounds, so
 * the preview is not stretched.
 */
class AutoFitSurfaceView(context: Context) : SurfaceView(context) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // A zero on either side means no ratio has been set yet.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
            return
        }
        val long = maxOf(ratioWidth, ratioHeight).toFloat()
        val short = minOf(ratioWidth, ratioHeight).toFloat()
        // Portrait view: the frame's long side runs down the screen.
        val ratio = if (height >= width) long / short else short / long
        // For a 1920x1080 ratio offered 1080x2000, the ratio is about 1.778. 1080 × 1.778 = 1920
        // fits within 2000, so the view measures 1080x1920. Offered 1080x1800 instead, 1920 would
        // not fit, so the height stays 1800 and the width becomes 1800 / 1.778 ≈ 1012.
        if (width * ratio <= height) {
            setMeasuredDimension(width, (width * ratio).toInt())
        } else {
            setMeasuredDimension((height / ratio).toInt(), height)
        }
    }
}
