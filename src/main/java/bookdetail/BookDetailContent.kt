/*
 * Builds the action buttons for a book's detail row from the screen state, and draws nothing while
 * the state holds no book. The book's upload state picks the first control. Once the book is
 * downloaded it is a trash button sending SecondaryAction. While loading it is a spinner. When
 * idle or failed it is a download button sending PrimaryAction, unless the book is paid. A red
 * favourite button then always follows, with its icon drawn by ActionIconLambda. Every click
 * leaves through onAction as a ViewEvent.
 */
package bookdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.book.detail.BookDto
import androidx.compose.material3.Icon
import app.icons.MaterialIcons
import palette.AppColors
import app.ui.components.ButtonSize
import app.ui.components.AppButton as GdzButton
import app.ui.components.ButtonColors as GdzButtonColors
class BookDetailContent(
    private val state: BookDetailScreenState,
    private val onAction: (ViewEvent) -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        val book = state.book ?: return
        when (book.uploadingState) {
            is BookDto.Success -> {
                // Keying the remembered lambda on onAction and book keeps one click instance
                // across recompositions until either changes, so the button is not handed a new
                // callback on every pass.
                val onClick = remember(onAction, book) { { onAction(ViewEvent.SecondaryAction(book.id)) } }
                // The six colours are passed by position: three transparent, then one that
                // AppColors.resolve picks from two blue values, then a fixed blue twice.
                val stylePrimary = GdzButtonColors(
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    AppColors.resolve(0xFF0080F0, 0xFF0088FF),
                    Color(0xFF0080F0),
                    Color(0xFF0080F0),
                )
                GdzButton(
                    onClick = onClick,
                    colors = stylePrimary,
                    size = ButtonSize.RoundedDefault,
                    content = { Icon(MaterialIcons.createTrash(), contentDescription = null) },
                )
            }

            is BookDto.Loading -> {
                // A download in progress draws a 24dp spinner.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.resolve(0xFF0080F0, 0xFF0088FF),
                    strokeWidth = 2.dp,
                )
            }

            is BookDto.Idle, is BookDto.Error -> {
                // кнопка загрузки не показывается для платной книги
                if (!book.isPaid) {
                    // Keyed the same way as the Success branch, but this click sends PrimaryAction
                    // with the book id.
                    val onClick = remember(onAction, book) { { onAction(ViewEvent.PrimaryAction(book.id)) } }
                    val stylePrimary = GdzButtonColors(
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        AppColors.resolve(0xFF0080F0, 0xFF0088FF),
                        Color(0xFF0080F0),
                        Color(0xFF0080F0),
                    )
                    GdzButton(
                        onClick = onClick,
                        colors = stylePrimary,
                        size = ButtonSize.RoundedDefault,
                        content = { Icon(MaterialIcons.createButtonIcon(), contentDescription = null) },
                    )
                }
            }

        }

        // Keyed only on onAction because the event carries no book data; this click always sends
        // ViewEvent.Empty.
        val onFavouriteClick = remember(onAction) { { onAction(ViewEvent.Empty) } }
        // The icon follows the current book, so it flips when its favourite mark changes.
        GdzButton(
            onClick = onFavouriteClick,
            colors = GdzButtonColors(
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color(0xFFE04242),
                Color(0xFFE04242),
                Color(0xFFE04242),
            ),
            size = ButtonSize.RoundedDefault,
            content = { with(ActionIconLambda(state = book)) { invoke() } }
        )
    }
}
