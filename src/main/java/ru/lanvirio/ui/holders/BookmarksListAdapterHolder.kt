/*
 * Holds the views of one bookmark row, found once when the holder is created so the adapter can
 * bind data without repeated lookups. Each lookup ends in `!!`, so a layout that lacks any of
 * these ids makes construction throw. The ids come from two resource classes, and bookmarkTasks is
 * a nested list.
 */
package ru.lanvirio.ui.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.gdz_ru.R

class BookmarksListAdapterHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
    val bookCover: ImageView = mView.findViewById(R.id.iv_book_cover)!!
    val bookTitle: TextView = mView.findViewById(R.id.tv_book_title)!!
    val bookAuthors: TextView = mView.findViewById(R.id.tv_book_authors)!!
    val bookYear: TextView = mView.findViewById(R.id.tv_book_year)!!
    val category: TextView = mView.findViewById(R.id.tv_book_category)!!
    val container: CardView = mView.findViewById(ru.lanvirio.R.id.cv_card_container)!!
    val more: ImageView = mView.findViewById(ru.lanvirio.R.id.ivMore)!!
    val header: TextView = mView.findViewById(R.id.tvFor)!!
    val containerView: View = mView.findViewById(R.id.container)!!
    val bookmarkTasks: RecyclerView = mView.findViewById(ru.lanvirio.R.id.rv_bookmark_tasks)!!
}
