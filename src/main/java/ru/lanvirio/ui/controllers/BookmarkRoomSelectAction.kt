/*
 * Forwards a selected book, with code 178, to the bookmarks listener if one is set.
 */
package ru.lanvirio.ui.controllers

import ru.lanvirio.data.db.room.BookRoom

class BookmarkRoomSelectAction(
    private val bookmarksController: BookmarksController
) : (BookRoom) -> Unit {

    override fun invoke(book: BookRoom) {
        bookmarksController.booksListListener?.onBookSelected(book, 178)
    }
}
