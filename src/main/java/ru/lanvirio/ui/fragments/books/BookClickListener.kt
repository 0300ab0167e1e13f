/*
 * Declared as a fun interface so a lambda can serve as the listener. ResellersListAdapterHolder
 * passes one that uses only the book and the tag.
 */
package ru.lanvirio.ui.fragments.books

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.lanvirio.data.db.room.BookRoom

/** A tap on a book row: the book, the row's cover, title and container views, and the list it was tapped in. */
fun interface BookClickListener {
    fun onBookClick(book: BookRoom, cover: ImageView, title: TextView, container: View, tag: String)
}
