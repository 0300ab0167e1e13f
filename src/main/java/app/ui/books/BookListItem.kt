package app.ui.books

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.book.detail.Book
import app.ui.components.BookItem

class BookListItem(
    private val books: List<Book>,
    private val onBookClick: (Book) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val book = books[index]
        // Remembered on both inputs, so the click handler is rebuilt only when onBookClick or the
        // book changes.
        BookItem(
            title = book.title,
            authors = book.authors,
            cover = book.coverUrl,
            onClick = remember(onBookClick, book) { { onBookClick(book) } }
        )
    }
}
