/*
 * Shows a header above a horizontally scrolling row of book cards, with the same spacing between
 * header and row as between cards. Each card is keyed by its book's id and shares one null content
 * type, and a tap passes the tapped book to onBookClick.
 */
package app.ui.books

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.book.detail.Book
import app.ui.textstyle.AppTheme

@Composable
fun PopularBooks(
    modifier: Modifier,
    spacing: Dp = 12.dp,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp),
    books: List<Book>,
    onBookClick: (Book) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // The header takes contentPadding while the row uses its own fixed 16dp horizontal
        // padding, so changing one does not shift the other.
        val headerModifier = Modifier.padding(contentPadding)
        val headerStyle = AppTheme.typography.title.largeStyle

        // Results of these are not used
        AppTheme.pickColor(0xFF060606, 0xFF505050)
        Color(0xFFA0A0A0)
        Color(0xFF868C9F)

        Text(
            text = "Популярное",
            modifier = headerModifier,
            color = Color.White,
            style = headerStyle
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing)
        ) {
            items(
                count = books.size,
                key = IndexedMapper(BookMapper(0), books),
                contentType = IndexedInvoker(NullMapper, books)
            ) { index ->
                BookListItem(books, onBookClick).invoke(this, index)
            }
        }
    }
}
