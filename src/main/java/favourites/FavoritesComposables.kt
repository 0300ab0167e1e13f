/*
 * Builds the favourites screen: a title, then a placeholder list, the book list or an illustrated
 * empty message, plus up to five dialogs, each driven by its own boolean in FavouritesUiState.
 * FavoritesScreen collects the view model's state and books flows and hands plain values to
 * FavoritesContent, which holds no state of its own and only reports clicks and list events
 * upward. Book and task clicks pass through wrapper objects before reaching the caller's
 * callbacks. List events and every dialog hide action go to viewModel.onEvent as BookListAction
 * values.
 */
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
import app.book.detail.Book
import app.booklist.ConnectButton
import app.booklist.GotItButton
import app.booklist.LoginButton
import app.ui.books.BooksList
import app.ui.books.PlaceholdersList as BooksLoading
import app.ui.components.AppButton
import app.ui.components.NotificationHost
import app.ui.components.PlaceholderColors
import app.ui.components.Illustration
import app.ui.components.showIllustratedMessage
import app.ui.sheet.TextDialog
import app.ui.textstyle.AppTheme
import uistate.FavouritesUiState

/**
 * Shows a centred illustrated message with a white title and a subtitle at 70% opacity; the
 * content slot is left empty, so the message has no button.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val colors = PlaceholderColors(
            title = Color.White,
            subtitle = Color.White.copy(alpha = 0.7f)
        )

        showIllustratedMessage(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            illustration = Illustration.Default,
            colors = colors,
            title = "Тут пока ничего нет",
            subtitle = "Отмечай важные решебники и задания для быстрого доступа. Чтобы добавить в \"Избранное\", нажми на иконку \"сердечко\"",
            content = {}
        )
    }
}

/**
 * The body is chosen by precedence: isLoading wins even if books already has items, then a
 * non-empty list comes next. EmptyState appears only when isLoading is false and books is empty,
 * e.g. isLoading=false with 0 books.
 */
@Composable
fun FavoritesContent(
    modifier: Modifier,
    state: FavouritesUiState,
    books: List<Book>,
    onBookClick: (Book) -> Unit,
    onTaskClick: (Book, String) -> Unit,
    onAction: (BookListAction) -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Column(modifier = Modifier.fillMaxSize()) {

            Text(
                text = "Избранное",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                color = Color.White,
                style = AppTheme.typography.title.largeStyle
            )

            if (state.isLoading) {
                BooksLoading(Modifier.fillMaxWidth())
            } else if (books.isNotEmpty()) {
                // BookEventMapper turns list events into BookListAction values for onAction; a new
                // one is built on each recomposition of this branch.
                BooksList(modifier = Modifier.fillMaxWidth(),
                    books = books,
                    onBookClick = onBookClick,
                    onTaskClick = onTaskClick,
                    onEvent = BookEventMapper(onAction)
                )
            } else {
                // The 100 dp bottom padding keeps the centred message away from the bottom edge.
                EmptyState(Modifier.fillMaxSize().padding(bottom = 100.dp))
            }
        }
    }
}

/**
 * onBookClick and onTaskClick take plain values, while FavoritesContent works with Book objects,
 * so both are wrapped before being passed down; the view model defaults to one resolved through
 * Koin.
 */
@Composable
fun FavoritesScreen(
    modifier: Modifier,
    viewModel: FavouritesListViewModel = koinViewModel(),
    onBookClick: (Int, String) -> Unit,
    onTaskClick: (Int, String, Int) -> Unit,
    navigateToPurchase: () -> Unit,
    navigateToProfile: () -> Unit
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED and the last collected values stay on screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val books by viewModel.books.collectAsStateWithLifecycle()

    // Only the content sits inside NotificationHost; the dialogs below are composed after it,
    // outside the host.
    NotificationHost(modifier) {
        FavoritesContent(
            modifier = Modifier.fillMaxSize(),
            state = state,
            books = books,
            onBookClick = BookActionHandler(onBookClick),
            onTaskClick = TaskPathHandler(TaskClickMapper(viewModel, onTaskClick)),
            onAction = viewModel::onEvent
        )
    }

    // Each flag has its own dialog, and all flags that are true are composed together. Dismiss and
    // the button both hide the dialog. The button then navigates to the profile.
    if (state.showLogin) {
        // Login prompt for growing the favourites list; the button sends the hide action before
        // calling navigateToProfile.
        TextDialog(
            onDismissRequest = { viewModel.onEvent(BookListAction.OnHideAuthorizationAlert) },
            title = "Войди c VK ID",
            text = "Чтобы расширить Избранное",
            buttons = {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = {
                    viewModel.onEvent(BookListAction.OnHideAuthorizationAlert)
                    navigateToProfile()
                })
            }
        )
    }

    // Same text as the login prompt, but it offers a tariff and navigates to the purchase screen
    // after hiding.
    if (state.showPurchase) {
        TextDialog(
            onDismissRequest = { viewModel.onEvent(BookListAction.OnHidePurchaseAlert) },
            title = "Подключи тариф",
            text = "Чтобы расширить Избранное",
            buttons = {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { ConnectButton()(this) }, onClick = {
                    viewModel.onEvent(BookListAction.OnHidePurchaseAlert)
                    navigateToPurchase()
                })
            }
        )
    }

    // This button only hides the dialog and does not navigate.
    if (state.showLimit) {
        // Dismiss and the button send the same OnHideOffLimitAlert action.
        TextDialog(
            onDismissRequest = { viewModel.onEvent(BookListAction.OnHideOffLimitAlert) },
            title = "Лимит исчерпан",
            text = "Удалите некоторые задания или решебники из избранного, чтобы добавить новые",
            buttons = {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { GotItButton()(this) }, onClick = { viewModel.onEvent(BookListAction.OnHideOffLimitAlert) })
            }
        )
    }


    // Download counterpart of the login prompt; it has its own flag and hide action, apart from
    // the favourites login prompt.
    if (state.showDownload) {
        TextDialog(
            onDismissRequest = { viewModel.onEvent(BookListAction.OnHideAuthorizationDownloadAlert) },
            title = "Войди c VK ID",
            text = "Чтобы скачать решебник",
            buttons = {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = {
                    viewModel.onEvent(BookListAction.OnHideAuthorizationDownloadAlert)
                    navigateToProfile()
                })
            }
        )
    }


    // Download counterpart of the purchase prompt; it hides via OnHidePurchaseDownloadAlert, then
    // navigates to purchase.
    if (state.showDownloadPurchase) {
        TextDialog(
            onDismissRequest = { viewModel.onEvent(BookListAction.OnHidePurchaseDownloadAlert) },
            title = "Подключи тариф",
            text = "Чтобы скачать решебник",
            buttons = {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { ConnectButton()(this) }, onClick = {
                    viewModel.onEvent(BookListAction.OnHidePurchaseDownloadAlert)
                    navigateToPurchase()
                })
            }
        )
    }
}
