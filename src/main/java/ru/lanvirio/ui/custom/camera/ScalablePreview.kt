/*
 * A frame layout hosts a TextureView for camera preview and, optionally, a centered camera icon
 * drawn above it, while subclasses supply the available preview sizes. Each measure pass picks one
 * of those sizes. When the texture becomes available, its buffer is set to that size and wrapped
 * in mSurface for subclasses. onMeasure must therefore run before onSurfaceTextureAvailable, or
 * the lateinit size read there throws.
 */
package ru.lanvirio.ui.custom.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.abs

import ru.lanvirio.R

/**
 * Предпросмотр камеры с подбором размера буфера.
 *
 * Выбирается изображение с соотношением сторон, близким к квадрату, проверяется попадание в диапазон
 * пикселей по сторонам, из подходящих берётся превью с возможной минимальной разрешающей способностью
 *
 * @param context ссылка на контейнер
 * @param iconSize размер иконки фотокамеры, а также заглушки на время инициализации
 */
abstract class ScalablePreview(context: Context) :
    FrameLayout(context),
    TextureView.SurfaceTextureListener {

    private val mTextureView: TextureView
    protected lateinit var mSurface: Surface
    protected lateinit var mOptimalPreviewSize: Size

    /**
     * The primary constructor and init run first, so the icon is added after the TextureView and
     * sits on top. The mIconSize initializer to null has also run already, so this assignment is
     * kept.
     */
    constructor(context: Context, iconSize: Size) : this(context) {
        mIconSize = iconSize
        val iconSizePx = iconSize.width / 2

        // ImageView c изображением иконки камеры по центру
        val imageView = AppCompatImageView(context)
        imageView.layoutParams = LayoutParams(iconSizePx, iconSizePx, Gravity.CENTER)
        imageView.setImageResource(R.drawable.ic_camera)
        addView(imageView)
    }

    private var mIconSize: Size? = null

    init {
        mTextureView = TextureView(context)
        mTextureView.surfaceTextureListener = this
        addView(mTextureView)
    }

    /**
     * The first size is the starting answer and is never filtered, and an empty list throws. A
     * later size passes only if abs(w/h − 1) ≤ selectedRatio and both sides lie in 300..1500. It
     * replaces the answer only if strictly smaller on both sides. Example: [1920x1080, 1200x1000,
     * 800x720] gives ratio 0.2, taken, then 0.111 ≤ 0.2, taken, so the result is 800x720.
     */
    private fun getOptimalPreviewSize(previewSizes: List<Size>): Size {
        var optimalSize = previewSizes[0]
        var selectedRatio = 0.3f
        val minW = 300
        val maxW = 1500
        val minH = 300
        val maxH = 1500
        val iterateOver = previewSizes.subList(1, previewSizes.size)
        for (suggestedSize in iterateOver) {
            val ratio = abs(suggestedSize.width.toFloat() / suggestedSize.height - 1)
            if (ratio <= selectedRatio &&
                suggestedSize.width in minW..maxW && suggestedSize.height in minH..maxH
            ) {
                if (suggestedSize.width < optimalSize.width && suggestedSize.height < optimalSize.height) {
                    optimalSize = suggestedSize
                }
                // The ratio bound tightens for every passing size, even one not taken.
                selectedRatio = ratio
            }
        }
        return optimalSize
    }

    fun getTextureView() = mTextureView

    /**
     * Размер с шириной `width` и высотой `height`
     */
    class Size(val width: Int, val height: Int) {
        constructor(size: Camera.Size) : this(size.width, size.height)

        @RequiresApi(21)
        constructor(size: android.util.Size) : this(size.width, size.height)
    }

    /**
     * Список разрешений, отдаваемых реализацией предпросмотра
     */
    abstract fun providePreviewSizes(): List<Size>

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size is recomputed on every measure pass.
        mOptimalPreviewSize = getOptimalPreviewSize(providePreviewSizes())
    }

    //region TextureView.SurfaceTextureListener
    override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
        st.setDefaultBufferSize(mOptimalPreviewSize.width, mOptimalPreviewSize.height)
        mSurface = Surface(st)
    }

    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(st: SurfaceTexture) = true

    override fun onSurfaceTextureUpdated(st: SurfaceTexture) {
    }
    //endregion

    protected fun getMTextureView() = mTextureView
}
