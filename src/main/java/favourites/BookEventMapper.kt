/*
 * Turns events from the shared book list into this screen's BookListAction commands, passing the
 * whole book for favourite toggles and only its id for the download and delete events.
 */
package favourites

import app.booklist.BookListAction as BookListEvent

internal class BookEventMapper(
    private val onAction: (BookListAction) -> Unit,
) : (BookListEvent) -> Unit {
    override fun invoke(event: BookListEvent) {
        // Any other event kind is ignored, so a new list event has no effect here until a branch
        // is added for it.
        when (event) {
            is BookListEvent.FavouritesClickAction -> onAction(BookListAction.FavouriteChange(event.book))
            is BookListEvent.DownloadedBookAction -> onAction(BookListAction.UploadBook(event.book.id))
            is BookListEvent.DeleteDownloadedBookAction -> onAction(BookListAction.DeleteUploadedBook(event.book.id))
            else -> Unit
        }
    }
}
