/*
 * Turns an index into mapper output for the book at that position.
 */
package app.ui.books

import app.book.detail.Book

class IndexedInvoker(
    private val mapper: (Any?) -> Any?,
    private val items: List<Book>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = mapper(items[index])
}
