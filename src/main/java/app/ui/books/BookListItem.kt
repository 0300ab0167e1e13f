package app.ui.books

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
        // The tile fills what it is given, so the row gives each one the popular card's size.
        Box(Modifier.size(140.dp, 250.dp)) {
            BookItem(
                title = book.title,
                authors = book.authors,
                cover = book.coverUrl,
                onClick = remember(onBookClick, book) { { onBookClick(book) } }
            )
        }
    }
}
