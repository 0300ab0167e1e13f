package ru.lanvirio.ui.adapters.redesign.model

import ru.lanvirio.api.data.Task
import ru.lanvirio.data.db.room.BookRoom

class BookListModel(val book: BookRoom) {

    var title: String? = null
    var tasks: List<Task>? = null
    var isLoaded = false

    var isExpanded: Boolean = false
    var subtitle: String? = null
    var isSelected = false
    var imageUrl: String? = null

    // The row's marks (BookListViewHolder): bookmarked, saved for offline reading (while a download is under way its
    // id is kept), and the size of the saved book in MB.
    var isBookmarkSaved = false
    var isDownloaded = false
    var downloadId: String? = null
    var sizeUploaded: Double? = null

    /**
     * Equality is by book id only, so two models of the same book match whatever their UI state.
     */
    override fun equals(other: Any?): Boolean {

        if (other is BookListModel) {
            return other.book.id == book.id
        }

        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Hashes the whole book rather than its id; equal models hash alike only when their books
        // hash alike.
        return book.hashCode()
    }

    override fun toString(): String {
        return "BookListModel(book=$book)"
    }
}
