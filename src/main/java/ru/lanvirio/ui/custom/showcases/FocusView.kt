package ru.lanvirio.ui.custom.showcases

import android.annotation.SuppressLint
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

/**
 * Кастомная реализация "прожектора". Затемняет экран, выделяя области из списка конфигураций
 * по очереди.
 *
 * @param context контекст
 */
class FocusView(
    context: Context,
    private val configurations: List<FocusConfiguration>
) : View(context) {
    // region Константы цвета
    private val alphaPaint: Paint   // Обычное затемнение с полупрозрачностью канала альфа.
    // endregion

    private var index = 0 // Счетчик
    /**
     * Throws for an empty configurations list, so at least one configuration is required.
     */
    private var currentConf = configurations[index] // Начальная конфигурация

    init {
        alphaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(200, 64, 64, 64) }
    }

    /**
     * Нарисовать следующий "прожектор".
     *
     * @return `true`, если закончились варианты
     */
    fun drawNextCase(): Boolean {
        // Получена последняя конфигурация
        if (index + 1 == configurations.size) {
            // Завершить поиск варианта для отображения
            return true
        } else {
            // Прочесть следующую конфигурацию
            currentConf = configurations[++index]
            // И вызвать перерисовку.
            invalidate()
            // Reports true only when it is called while the last configuration is already showing.
            // That final configuration stays on screen.
            return false
        }
    }

    // region Для OnDraw
    // Нельзя выделять память в onDraw
    private val trPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        // CLEAR zeroes every pixel it touches, whatever its colour, so drawPaint with it empties
        // the whole buffer.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // Инициализация как lazy позволяет отсрочить инициализацию до получения ширины и высоты
    private val bitmap by lazy {
        // Sized once from the first onDraw. Later size changes do not resize it, and a zero width
        // or height makes createBitmap throw.
        Bitmap.createBitmap(
            // В момент перерисовки размеры уже определены
            this.width,
            this.height,
            Bitmap.Config.ARGB_8888
        )
    }

    // Иницализация как lazy позволяет отсрочить инициализацию до инициализации
    // компонента bitmap.
    private val canvas by lazy { Canvas(bitmap) }
    // endregion

    @SuppressLint("CanvasSize")
    override fun onDraw(canvas: Canvas) {
        canvas?.let {
            // Временно переключиться на буфер
            this.canvas.apply {
                // Полная очистка буфера
                drawPaint(trPaint)

                // Выделяемая область и кисть для неё
                val destinationRect = currentConf.rect
                val paint = currentConf.getPaint()

                // Подложка с полупрозрачным затемнением
                this.drawPaint(alphaPaint)
                // Both styles draw onto the dimmed layer: CLEAR punches a soft hole, while STROKE
                // only outlines the area.
                if (currentConf.style == FocusConfiguration.Style.BLUR_CIRCLE) {
                    // The radius is 70% of half the rect width, e.g. 200 px wide gives 70 px. The
                    // rect's height is ignored.
                    this.drawCircle(
                        destinationRect.centerX().toFloat(),
                        destinationRect.centerY().toFloat(),
                        destinationRect.width() / 2f * 0.7f,
                        paint
                    )
                } else {
                    // First clears the rect to make a sharp hole, then strokes a coloured border
                    // around it.
                    this.drawRect(destinationRect, trPaint)
                    this.drawRect(destinationRect, paint)
                }
            }

            // Переключиться на холст
            it.drawBitmap(this.bitmap, 0f, 0f, null)
        } ?: Unit
    }

    class FocusConfiguration(
        val rect: Rect,
        val style: Style,
        val color: Int = Color.YELLOW
    ) {
        enum class Style {
            STROKED_RECT,
            BLUR_CIRCLE
        }

        fun getPaint(): Paint {
            return when (style) {
                Style.STROKED_RECT -> {
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = this@FocusConfiguration.color
                        style = Paint.Style.STROKE
                        strokeWidth = 4f
                    }
                }
                Style.BLUR_CIRCLE -> {
                    Paint().apply {
                        // Вырезающая кисть с размытыми краями
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                        // The 16 px blur feathers the cut-out edge instead of leaving a hard
                        // circle.
                        maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.NORMAL)
                    }
                }
            }
        }
    }
}
