/*
 * Unpacks a clicked Book into its id and url and passes both to onClick.
 */
package favourites

import app.book.detail.Book

internal class BookActionHandler(private val onClick: (Int, String) -> Unit) : (Book) -> Unit {
    override fun invoke(book: Book) {
        onClick(book.id, book.url)
    }
}
