/*
 * Caches the views of one book row for the adapter, along with a slot for an Rx subscription. The
 * first eight lookups end in `!!` and throw at construction if an id is missing from the layout.
 */
package ru.lanvirio.ui.holders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.gdz_ru.R

import io.reactivex.disposables.Disposable

class MyBooksListAdapterHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

    val bookCover: ImageView = mView.findViewById(R.id.iv_book_cover)!!
    val bookTitle: TextView = mView.findViewById(R.id.tv_book_title)!!
    val bookAuthors: TextView = mView.findViewById(R.id.tv_book_authors)!!
    val downloadProgress: ProgressBar = mView.findViewById(ru.lanvirio.R.id.pbDownloadProgress)!!
    val category: TextView = mView.findViewById(R.id.tv_book_category)!!
    val container: CardView = mView.findViewById(ru.lanvirio.R.id.cv_card_container)!!
    val more: ImageView = mView.findViewById(ru.lanvirio.R.id.ivMore)!!
    val bookYear: TextView = mView.findViewById(R.id.tv_book_year)!!
    /**
     * These three lookups are not null-checked, so a missing view only shows up later, when the
     * field is used.
     */
    val header = mView.findViewById<TextView>(R.id.tvFor)
    val containerView = mView.findViewById<View>(R.id.container)
    val textProgress = mView.findViewById<TextView>(ru.lanvirio.R.id.downloadTextProgress)
    /**
     * Starts null and is mutable, so binding code can keep a subscription next to the row it
     * updates.
     */
    var disposable: Disposable? = null
}
