/*
 * Stand-in for the stfalcon image viewer (com.stfalcon:frescoimageviewer with Fresco; served only by JitPack/jcenter, not
 * by the registry here). Only what the app calls. It works: a full-screen dialog pages through the given image addresses
 * (loaded with Picasso) under the caller's overlay view, and reports each page shown.
 */
package com.stfalcon.frescoimageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso

/**
 * Pages the images in a black full-screen dialog, loading them with Picasso instead of Fresco.
 * Unlike the library, an image can't be zoomed or swiped away to close the viewer. No formatter is
 * taken: each item becomes its address by toString.
 */
class ImageViewer private constructor(private val builder: Builder<*>) {
    private val picasso = Picasso.Builder(builder.context.applicationContext).build()

    /** Told the index of each image shown, starting with the first one. */
    interface OnImageChangeListener {
        fun onImageChange(position: Int)
    }

    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar).apply {
        val pager = ViewPager(context).apply {
            setBackgroundColor(Color.BLACK)
            adapter = Pages(builder.images.map { it.toString() }, picasso)
            currentItem = builder.startPosition
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    builder.imageChangeListener?.onImageChange(position)
                }
            })
        }
        setContentView(FrameLayout(context).apply {
            addView(pager)
            builder.overlayView?.let { addView(it) }
        })
        if (builder.hideStatusBar) window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setOnDismissListener { picasso.shutdown() }
    }

    fun show() {
        dialog.show()
        builder.imageChangeListener?.onImageChange(builder.startPosition)
    }

    /** Closes the viewer. */
    fun onDismiss() = dialog.dismiss()

    class Builder<T>(internal val context: Context, internal val images: List<T>) {
        internal var startPosition = 0
        internal var hideStatusBar = true
        internal var overlayView: View? = null
        internal var imageChangeListener: OnImageChangeListener? = null

        fun setStartPosition(position: Int) = apply { startPosition = position }

        fun hideStatusBar(hide: Boolean) = apply { hideStatusBar = hide }

        fun setOverlayView(view: View) = apply { overlayView = view }

        fun setImageChangeListener(listener: OnImageChangeListener) = apply { imageChangeListener = listener }

        fun build() = ImageViewer(this)
    }

    private class Pages(private val urls: List<String>, private val picasso: Picasso) : PagerAdapter() {
        override fun getCount() = urls.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            picasso.load(urls[position]).into(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
}
