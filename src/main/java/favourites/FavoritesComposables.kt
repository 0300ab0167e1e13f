package favourites

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import app.image.BookRef
import app.ui.books.BooksList
import app.ui.books.BooksLoading
import app.ui.components.IllustratedMessages
import app.ui.components.PlaceholderColors
import app.ui.components.Illustration
import app.ui.modifier.asScreenBody
import app.ui.modifier.asScreenTitle
import app.ui.textstyle.AppTheme
import app.premium.banner.SheetContent
import uistate.FavouritesUiState

/**
 * Centres the placeholder in whatever area the caller sizes. onClick is empty, so tapping the
 * message does nothing.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val colors = PlaceholderColors(
            titleTextColor = Color.White,
            subtitleTextColor = Color.White.copy(alpha = 0.7f)
        )

        IllustratedMessages.showIllustratedMessage(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            illustration = Illustration.Default,
            colors = colors,
            title = "Тут пока ничего нет",
            subtitle = "Отмечай важные решебники и задания для быстрого доступа. Чтобы добавить в \"Избранное\", нажми на иконку \"сердечко\"",
            onClick = {}
        )
    }
}

/**
 * Holds no state of its own: it draws from the state and books passed in and reports clicks
 * through the callbacks.
 */
@Composable
fun FavoritesContent(
    modifier: Modifier,
    state: FavouritesUiState,
    books: List<BookRef>,
    onBookClick: (BookRef) -> Unit,
    onTaskClick: (String, String, String) -> Unit,
    onAction: (BookRef) -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Column(modifier = Modifier.fillMaxSize()) {

            Text(
                text = "Избранное",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    .asScreenTitle(),
                color = Color.White,
                style = AppTheme.typography.title.textStyle()
            )

            // Loading takes priority. While isLoading is true the list stays hidden even if books
            // is non-empty. The empty placeholder shows only once loading is false and books is
            // empty.
            if (state.isLoading) {
                BooksLoading(Modifier.fillMaxWidth())
            } else if (books.isNotEmpty()) {
                BooksList(modifier = Modifier.fillMaxWidth(),
                    books = books,
                    onBookClick = onBookClick,
                    onTaskClick = { book, taskId -> onTaskClick(book.id, book.title, taskId) },
                    onAction = { book -> onAction(book) }
                )
            } else {
                // The 100.dp bottom padding lifts the centred message above the lower edge.
                EmptyState(Modifier.fillMaxSize().asScreenBody().padding(bottom = 100.dp))
            }
        }
    }
}

@Composable
fun FavoritesScreen(
    modifier: Modifier,
    viewModel: SubscriptionViewModel = koinViewModel(),
    onBookClick: (String, String) -> Unit,
    onTaskClick: (String, String, String) -> Unit,
    navigateToPurchase: () -> Unit,
    navigateToProfile: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val books by viewModel.books.collectAsStateWithLifecycle()

    FavoritesContent(
        modifier = modifier,
        state = state,
        books = books,
        onBookClick = { book -> onBookClick(book.id, book.title) },
        onTaskClick = { bookId, title, taskId -> viewModel.onTaskClick(bookId, title, taskId, onTaskClick) },
        onAction = { book -> viewModel.onAction(book) }
    )

    // Each flag has its own dialog, and all flags that are true are composed together. Dismiss and
    // the button both call onLoginClick. The button then navigates to the profile.
    if (state.showLogin) {
        SheetContent.TextDialog(
            onDismiss = { viewModel.onLoginClick() },
            title = "Войди c VK ID",
            text = "Чтобы расширить Избранное",
            content = {
                SheetContent.ActionButton(onClick = {
                    viewModel.onLoginClick()
                    navigateToProfile()
                })
            }
        )
    }

    if (state.showPurchase) {
        SheetContent.TextDialog(
            onDismiss = { viewModel.onPurchaseClick() },
            title = "Подключи тариф",
            text = "Чтобы расширить Избранное",
            content = {
                SheetContent.ActionButton(onClick = {
                    viewModel.onPurchaseClick()
                    navigateToPurchase()
                })
            }
        )
    }

    // This button only calls onLimitClick and does not navigate.
    if (state.showLimit) {
        SheetContent.TextDialog(
            onDismiss = { viewModel.onLimitClick() },
            title = "Лимит исчерпан",
            text = "Удалите некоторые задания или решебники из избранного, чтобы добавить новые",
            content = {
                SheetContent.ActionButton(onClick = { viewModel.onLimitClick() })
            }
        )
    }


    // The login prompt for downloads navigates to the profile, like the favourites login dialog.
    if (state.showDownload) {
        SheetContent.TextDialog(
            onDismiss = { viewModel.onDownloadClick() },
            title = "Войди c VK ID",
            text = "Чтобы скачать решебник",
            content = {
                SheetContent.ActionButton(onClick = {
                    viewModel.onDownloadClick()
                    navigateToProfile()
                })
            }
        )
    }


    if (state.showDownloadPurchase) {
        SheetContent.TextDialog(
            onDismiss = { viewModel.onDownloadPurchaseClick() },
            title = "Подключи тариф",
            text = "Чтобы скачать решебник",
            content = {
                SheetContent.ActionButton(onClick = {
                    viewModel.onDownloadPurchaseClick()
                    navigateToPurchase()
                })
            }
        )
    }
}
