/*
 * Fills one book row from a BookListModel: the title, the authors with the first name emphasized,
 * the publisher line, the series and category, the cover image and three status markers. bindData
 * looks up each view by id on every call and either sets or hides each one, so a recycled holder
 * shows nothing from its previous item. Covers load through Picasso, either from a remote source
 * or from a local file.
 */
package ru.lanvirio.ui.holders.redesign

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import ru.lanvirio.R
import ru.lanvirio.ui.adapters.redesign.model.BookListModel

open class BookListViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

    var disposable = CompositeDisposable()

    fun bindData(item: BookListModel) {
        val context = itemView.context
        itemView.findViewById<TextView>(R.id.tv_book_title)!!.text = item.title

        // Because of `!!`, a null authors value throws instead of showing an empty line.
        val text = item.book.authors!!
        val spannable = SpannableStringBuilder(text)

        // the first author (up to the first comma) is highlighted
        spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                if (text.indexOf(",") == -1) text.length else text.indexOf(","),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Colors the same range as the bold span. For "Ivanov A., Petrov B." the comma is at index
        // 9, so both spans cover "Ivanov A.". An empty string gives an empty range.
        spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextPrimary)),
                0,
                if (text.indexOf(",") == -1) text.length else text.indexOf(","),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        itemView.findViewById<TextView>(R.id.tv_book_authors)!!.text = spannable
        itemView.findViewById<TextView>(R.id.tv_book_year)!!.text = "Изд. " + item.book.publisher + " " + item.book.year
        itemView.findViewById<TextView>(R.id.tvFor)!!.text = item.book.header
        // The category is added in parentheses only when it is present: series "Algebra" with
        // category "7" gives "Algebra (7)". The view is hidden only when the combined text is
        // empty.
        val tmpCategory = item.book.series + (if (item.book.category.isNullOrEmpty()) "" else " (${item.book.category})")
        with(itemView.findViewById<TextView>(R.id.tv_book_category)!!) {
            visibility = if (tmpCategory.isEmpty()) View.GONE else View.VISIBLE
            this.text = tmpCategory
        }
        val coverSource = item.book.cover
        // With no cover any pending load into the image view is cancelled and the view is
        // cleared, so a recycled holder does not keep a previous binding's image.
        if (!coverSource.isNullOrEmpty()) {
            val placeholder = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_book_plaseholder, null)!!
            // A value with one part is loaded as a URL. With two or more parts, the second part is
            // read as a file and any further parts are ignored.
            val coverList = coverSource!!.split(',')

            // a second part is a local file path, loaded without the memory cache
            val requestCreator =
                    if (coverList.size > 1) {
                        Picasso.get()
                                .load(File(coverList[1]))
                                .memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE)
                    }
                    else Picasso.get().load(coverList[0])
            // The same placeholder shows while loading and on failure, and the image is resized to
            // the book dimensions before it is cropped.
            requestCreator
                    .placeholder(placeholder)
                    .error(placeholder)
                    .resizeDimen(R.dimen.book_width, R.dimen.book_height)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.iv_book_cover))
        } else {
            val coverView = itemView.findViewById<ImageView>(R.id.iv_book_cover)!!
            Picasso.get().cancelRequest(coverView)
            coverView.setImageDrawable(null)
        }

        if (item.isBookmarkSaved) {
            itemView.findViewById<ImageView>(R.id.imageViewIsSavedBookmark)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.imageViewIsSavedBookmark)!!.visibility = View.GONE
        }

        // The downloaded marker needs both the downloaded flag and a null downloadId. If either
        // condition fails, the marker is hidden.
        if (item.isDownloaded && item.downloadId == null) {
            itemView.findViewById<ImageView>(R.id.imageViewIsDownloaded)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.imageViewIsDownloaded)!!.visibility = View.GONE
        }
        // The size is printed as given with " MB" added, so 12.5 becomes "12.5 MB".
        if (item.sizeUploaded != null) {
            itemView.findViewById<TextView>(R.id.textSizeUploaded)!!.visibility = View.VISIBLE
            val text = StringBuilder().append(item.sizeUploaded).append(" MB").toString()
            itemView.findViewById<TextView>(R.id.textSizeUploaded)!!.text = text
        } else {
            itemView.findViewById<TextView>(R.id.textSizeUploaded)!!.visibility = View.GONE
        }
    }
}
