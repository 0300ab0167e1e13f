package ru.lanvirio.ui.custom.transofrms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Rounds only the top two corners; the bottom corners stay square.
 */
class CustomCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {
    private val clipPath = Path()
    override fun onDraw(canvas: Canvas) {
        // The radius is in dp: 20dp at density 2 gives 40px on each side of the corner.
        val radius = 20f * resources.displayMetrics.density
        val width = width.toFloat()
        val height = height.toFloat()
        // The path is reused across draws, so without a reset the contours would pile up.
        clipPath.reset()

        // Начинаем путь с верхнего левого угла, отступая на радиус
        clipPath.moveTo(0f, radius)

        // Рисуем дугу для закругления левого верхнего угла
        clipPath.quadTo(0f, 0f, radius, 0f)

        // Прямая линия к правому краю перед правым верхним углом
        clipPath.lineTo(width - radius, 0f)

        // Рисуем дугу для закругления правого верхнего угла
        clipPath.quadTo(width, 0f, width, radius)

        // Прямая линия к правому нижнему углу
        clipPath.lineTo(width, height)

        // Оставляем левый нижний угол
        clipPath.lineTo(0f, height)

        // Завершаем путь
        clipPath.close()

        // Применяем обрезаем холст по нашему пути
        canvas.clipPath(clipPath)
        // The clip is applied before super draws, so the card content stays inside the path.
        super.onDraw(canvas)
    }
}
