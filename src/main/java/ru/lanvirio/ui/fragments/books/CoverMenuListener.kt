/*
 * Passes only the book's id, not the book itself, together with the row's position.
 */
package ru.lanvirio.ui.fragments.books

/** The book row's cover items: the book's id and the row's position. */
interface CoverMenuListener {
    fun onAddCover(bookId: Int, position: Int)

    fun onRemoveCover(bookId: Int, position: Int)
}
