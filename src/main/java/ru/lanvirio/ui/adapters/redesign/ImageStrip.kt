/*
 * Fills a horizontal thumbnail strip for a list of picture addresses, and inflates such a strip
 * for a parent. Callers make the strip once with makeImageStrip and refill it with showImageStrip
 * on each bind.
 */
package ru.lanvirio.ui.adapters.redesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.gdz_ru.R
import com.squareup.picasso.Picasso

/**
 * The pictures at [urls] as thumbnails in a list_item_images strip ([strip] is its scroll view), hidden when there are
 * none; a tapped one tells [onClick] the addresses and its place among them.
 */
internal fun showImageStrip(strip: View, urls: List<String>, onClick: (List<String>, Int) -> Unit) {
    val images = strip.findViewById<LinearLayout>(R.id.imagesStrip)!!
    // A reused strip still holds the previous thumbnails, so they are removed first.
    images.removeAllViews()
    strip.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
    // 72 dp in pixels: at density 2.0 the thumbnails are 144 px square, with a gap of 144 / 9 = 16
    // px.
    val size = (strip.resources.displayMetrics.density * 72).toInt()
    urls.forEachIndexed { index, url ->
        val image = ImageView(strip.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundResource(R.color.colorPrimaryDark)
            // The click hands back the whole list, not just this thumbnail's own address.
            setOnClickListener { onClick(urls, index) }
        }
        images.addView(image, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 9 })
        Picasso.get().load(url).resize(size, size).centerCrop().into(image)
    }
}

/** A list_item_images strip made for [parent], not yet added to it. */
internal fun makeImageStrip(parent: ViewGroup): View =
    LayoutInflater.from(parent.context).inflate(R.layout.list_item_images, parent, false)
