/*
 * A ViewPager adapter that shows one image per URL, loaded with Picasso, and reports taps.
 */
package ru.lanvirio.ui.adapters.redesign

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso

/** The answer's pictures, one page each; a tapped page goes to the images listener with its place. */
class AnswerImagesAdapter(private val urls: List<String>) : PagerAdapter() {

    private var onImagesClick: ((List<String>, Int) -> Unit)? = null

    fun setOnImagesClickListener(listener: (List<String>, Int) -> Unit) {
        onImagesClick = listener
    }

    override fun getCount(): Int = urls.size

    /**
     * Each page's ImageView is its own key object, so ViewPager matches a page to its view by
     * identity.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // The listener is read at tap time, so one set after the pages exist still works. It
            // receives all URLs and this page's index, for example 2 for the third page.
            setOnClickListener { onImagesClick?.invoke(urls, position) }
        }
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Picasso.get().load(urls[position]).into(image)
        return image
    }

    /**
     * Removes the same view that instantiateItem returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
