/*
 * Looks up the book at an index and returns BookMapper's result for it.
 */
package app.ui.books

import app.book.detail.Book

class IndexedMapper(
    private val mapper: BookMapper,
    private val items: List<Book>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = mapper(items[index])
}
