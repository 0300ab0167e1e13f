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
import book.UploadState
import palette.AppColors
import app.ui.components.ButtonSize
import app.ui.components.AppButton as GdzButton
import app.ui.components.ButtonColors as GdzButtonColors
import palette.resolve
import tint.resolveSecondary

/**
 * Action row for the current book: an upload control chosen by upload state, then the favourite
 * button.
 */
class BookDetailContent(
    private val state: BookDetailScreenState,
    private val onAction: (BookDto) -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        // With no book loaded nothing is drawn at all, including the favourite button.
        val book = state.book ?: return
        when (book.uploadState) {
            is UploadState.Uploaded -> {
                // Rebuilt only when onAction or book changes, so recompositions reuse the same
                // click handler.
                val onClick = remember(onAction, book) { UploadedButtonClick(onAction, book) }
                val stylePrimary = GdzButtonColors(
                    Color.g,
                    Color.g,
                    Color.g,
                    AppColors.resolve(0xFF0080F0, 0xFF0088FF),
                    Color(0xFF0080F0),
                    Color(0xFF0080F0),
                )
                GdzButton(
                    onClick = onClick,
                    colors = stylePrimary,
                    size = ButtonSize.RoundedDefault,
                    content = BookDetailButtonContent.uploaded,
                )
            }

            is UploadState.Uploading -> {
                // Uploading and Queued draw the same 24dp spinner, so the two states look
                // identical here.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.resolve(0xFF0080F0, 0xFF0088FF),
                    strokeWidth = 2.dp,
                )
            }

            // For a paid book this branch draws nothing, so only the favourite button remains in
            // the row.
            UploadState.NotUploaded -> {
                // кнопка загрузки не показывается для платной книги
                if (!book.isPaid) {
                    val onClick = remember(onAction, book) { UploadButtonClick(onAction, book) }
                    val stylePrimary = GdzButtonColors(
                        Color.g,
                        Color.g,
                        Color.g,
                        AppColors.resolve(0xFF0080F0, 0xFF0088FF),
                        Color(0xFF0080F0),
                        Color(0xFF0080F0),
                    )
                    GdzButton(
                        onClick = onClick,
                        colors = stylePrimary,
                        size = ButtonSize.RoundedDefault,
                        content = BookDetailButtonContent.upload,
                    )
                }
            }

            is UploadState.Queued -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.resolve(0xFF0080F0, 0xFF0088FF),
                    strokeWidth = 2.dp,
                )
            }
        }

        // Keyed only on onAction because the handler captures no book, so it survives book
        // changes.
        val onFavouriteClick = remember(onAction) { FavouriteButtonClick(onAction) }
        AppColors.resolveSecondary(0xFF0080F0, 0xFF0088FF)
        // The icon follows the current book, so it flips when favouritesTask changes.
        GdzButton(
            onClick = onFavouriteClick,
            colors = GdzButtonColors(
                Color.g,
                Color.g,
                Color.g,
                Color(0xFFE04242),
                Color(0xFFE04242),
                Color(0xFFE04242),
            ),
            size = ButtonSize.RoundedDefault,
            content = { with(ActionIconLambda(state = book)) { invoke() } }
        )
    }
}
