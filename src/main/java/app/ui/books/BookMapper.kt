package app.ui.books

import app.book.detail.Book

/**
 * Several small mappers in one class; [kind] selects which one runs.
 */
class BookMapper(private val kind: Int) : (Any?) -> Any {
    /**
     * Kind 0 gives the book id, kind 1 a fixed string, others Unit.
     */
    override operator fun invoke(book: Any?): Any = when (kind) {
        0 -> (book as Book).id
        1 -> "search_keywords LIKE ?"
        else -> Unit
    }
}
