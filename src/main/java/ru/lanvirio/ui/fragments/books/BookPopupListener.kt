/*
 * Each menu action receives the book and its row's position. All three must be implemented, since
 * none has a default.
 */
package ru.lanvirio.ui.fragments.books

import ru.lanvirio.data.db.room.BookRoom

/** The book row's menu: the book and the row's position. */
interface BookPopupListener {
    fun onAddBookmark(book: BookRoom, position: Int)

    fun onRemoveBookmark(book: BookRoom, position: Int)

    fun onDownload(book: BookRoom, position: Int)
}
