/*
 * Defers loading an image until its view has been measured, then has Picasso fetch it resized to
 * the view's width.
 */
package ru.lanvirio.ui.adapters

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.gdz_ru.R
import com.squareup.picasso.Picasso

class PreDrawImageLoader (val urlToLoad: String, val image: ImageView) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing itself first makes this run only once, on the first draw pass.
        image.viewTreeObserver.removeOnPreDrawListener(this)
        val finalWidth = image.measuredWidth
        // Height is 83 percent of width with integer division, so a width of 300 gives 249.
        val finalHeight = finalWidth * 83 / 100
        Picasso.get().load(urlToLoad)
            .placeholder(R.drawable.filter_back)
            .error(R.drawable.filter_back)
            .resize(finalWidth, finalHeight)
            .into(image)
        return true
    }
}
