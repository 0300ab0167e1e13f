/*
 * Renders the books screen content in Compose: a lazy list of book cards, and a shimmering
 * skeleton list shown while loading. BooksList maps each Book to a BookCard and picks one menu
 * entry from its upload state: delete when uploadingState is BookDto.Success, otherwise load. Both
 * entries only send BookListAction events through onEvent and change no state here. Card clicks,
 * task path selections and favourite toggles go straight to the caller's callbacks.
 * PlaceholdersList uses the same padding and spacing as BooksList, with a fixed count of skeleton
 * rows.
 */
package app.ui.books

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.book.detail.Book
import app.book.detail.BookDto
import app.booklist.BookListAction
import app.icons.MaterialIcons
import app.ui.components.BookCard
import app.ui.components.MenuItem
import app.ui.theme.AppDimens
import app.ui.modifier.shimmerEffect

/**
 * Size of the skeleton cover box drawn by Placeholders.
 */
val cardWidth = 100.dp
val cardHeight = 142.dp

@Composable
fun BooksList(
    modifier: Modifier,
    books: List<Book>,
    listState: LazyListState = rememberLazyListState(),
    onBookClick: (Book) -> Unit,
    onTaskClick: (Book, String) -> Unit,
    onEvent: (BookListAction) -> Unit
) {
    // The padding and 12.dp spacing match PlaceholdersList, so swapping the skeleton list for real
    // cards keeps rows in the same place.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, AppDimens.bottomContentPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Items are keyed by book id, so item state follows the book when the list changes; ids
        // must be unique, because LazyColumn throws on duplicate keys.
        items(books, key = { it.id }) { book ->
            val uploadId: Long
            // uploadId is assigned exactly once in each branch, together with the menu entry that
            // fits the upload state.
            val menuItem =
                if (book.uploadingState is BookDto.Success) {
                    // For a downloaded book, the Success size becomes uploadId; for example, size
                    // 5_000_000 is passed as both id and sizeBytes.
                    uploadId = (book.uploadingState as BookDto.Success).size
                    MenuItem(
                        "Удалить",
                        MaterialIcons.Trash,
                        Color(0xFFE04242)
                    ) { onEvent(BookListAction.DeleteDownloadedBookAction(book)) }
                } else {
                    // Any state other than Success gives 0, so BookCard gets 0 for both id and
                    // sizeBytes.
                    uploadId = 0L
                    MenuItem(
                        "Загрузить",
                        MaterialIcons.Add,
                        Color(0xFF868C9F)
                    ) { onEvent(BookListAction.DownloadedBookAction(book)) }
                }

            // для платных книг меню не показываем
            val menuItems = listOf(menuItem).takeIf { !book.isPaid } ?: emptyList()

            // Paid books get an empty menu, but every other field, including uploadId, is still
            // passed.
            BookCard(
                menuItems = menuItems,
                id = uploadId,
                title = book.title,
                description = book.description,
                country = book.country,
                year = book.year,
                url = book.coverUrl,
                isPaid = book.isPaid,
                isFavourite = book.isFavourites,
                classes = book.classes,
                onClick = { onBookClick(book) },
                onMenuSelect = { path -> onTaskClick(book, path) },
                onSecondaryClick = { onEvent(BookListAction.FavouritesClickAction(book)) },
                paths = book.favouritesTask,
                sizeBytes = uploadId,
            )
        }
    }
}

// скелетон карточки книги на время загрузки
@Composable
fun Placeholders() {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(
            modifier = Modifier
                .width(cardWidth)
                .height(cardHeight)
                .clip(RoundedCornerShape(8.dp))
                .shimmerEffect()
        )

        // The weight makes the text column take the row width left after the fixed cover and
        // spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Four shimmer bars stand in for the card's text lines.
            repeat(4) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmerEffect()
                )
            }
        }
    }
}

@Composable
fun PlaceholdersList(modifier: Modifier) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, AppDimens.bottomContentPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The integer keys 0 to 14 stay stable, since the count never changes.
        items(15, key = { it }) { Placeholders() }
    }
}
