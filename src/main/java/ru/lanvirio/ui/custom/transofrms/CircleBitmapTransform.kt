/*
 * Picasso transformation that crops an image to a circle. It paints the source through a shader
 * into a new transparent bitmap of the same size, then recycles the source.
 */
package ru.lanvirio.ui.custom.transofrms

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class CircleBitmapTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val circleBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(circleBitmap)

        val paint = Paint()

        paint.isAntiAlias = true

        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // The circle fits the shorter side, so 200×100 gives radius 50 centred at (100, 50), and
        // the rest stays transparent.
        val radius = Math.min(circleBitmap.width, circleBitmap.height) / 2f

        canvas.drawCircle(circleBitmap.width / 2f, circleBitmap.height / 2f, radius, paint)

        if (source != circleBitmap) {
            source.recycle()
        }

        return circleBitmap
    }

    override fun key() = ""
}
