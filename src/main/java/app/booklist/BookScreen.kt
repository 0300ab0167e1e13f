/*
 * Shows a book search screen. BookScreen collects four view-model flows and passes them to
 * BookSearchContent, which draws a collapsible filter header, a list of results or of popular
 * books, and an optional banner. A filter click sends a GradeRequest up, where it is stored and
 * opens a modal bottom sheet; picks from the sheet go back to the view model through
 * ItemClickHandler. Scroll direction is reported through onEvent, comes back as isScrollDown, and
 * hides or shows the header. Five alert flags in the state each open a dialog, and both its
 * dismiss and its button send the matching hide action.
 */
package app.booklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.GradeRequest
import app.book.detail.Book
import app.premium.banner.showActionBanner as ModalSheet
import app.ui.books.BooksList
import app.ui.books.PopularBooks
import app.ui.components.AppButton
import app.ui.components.Illustration
import app.ui.components.NotificationHost
import app.ui.sheet.IllustrationDialog
import app.ui.sheet.TextDialog
import app.ui3.SelectionSheets
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun BookSearchContent(
    modifier: Modifier,
    state: BookScreenState,
    subjects: List<Book>,
    grades: List<Book>,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onFilterClick: (GradeRequest) -> Unit,
    onBookClick: (Int, String) -> Unit,
    onEvent: (BookListAction) -> Unit,
) {
    // Only the header uses this scope.
    val coroutineScope = rememberCoroutineScope()
    // One list state is shared by the header, the scroll effect and BooksList, so the effect
    // tracks the same list the user scrolls.
    val listState = rememberLazyListState()

    // Starting from the current value means the first composition does not animate; the next line
    // moves the target on every recomposition, so AnimatedVisibility animates each change of
    // isScrollDown.
    val headerVisibleState = remember { MutableTransitionState(!state.isScrollDown) }
    headerVisibleState.targetState = !state.isScrollDown

    // The sign-in dialog for the banner is local UI state, not in BookScreenState, and it resets
    // when this composable leaves composition.
    var showAuthDialog by remember { mutableStateOf(false) }

    // Holds the last index the effect compared against; keeping it in a remembered holder lets it
    // survive recompositions, and it starts at 0, the top of the list.
    val previousIndex = remember { mutableIntStateOf(0) }

    // Reports the scroll direction whenever the first visible item changes
    LaunchedEffect(listState, block = BookListScreenEffect(listState, onEvent, previousIndex))

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The header expands and fades in over 300 ms and shrinks and fades out over 300 ms.
            // AllBooksVisibility returns a lambda that is called with the AnimatedVisibility scope
            // as its receiver.
            AnimatedVisibility(
                visibleState = headerVisibleState,
                enter = expandVertically() + fadeIn(animationSpec = tween(300)),
                exit = shrinkVertically() + fadeOut(animationSpec = tween(300)),
            ) {
                // The title and the search filter: search field, grade and subject chips.
                AllBooksVisibility(
                    BookRef(state.searchQuery, state.selectedGrade, state.selectedSubject),
                    onFilterClick,
                    onEvent,
                    coroutineScope,
                    listState,
                )(this)
            }

            // The books of the search or the filters replace the popular row whenever there are
            // any.
            if (grades.isNotEmpty()) {
                // A plain click opens the book at its url, while the second callback opens the
                // same book id at the path it is given.
                BooksList(
                    Modifier.fillMaxWidth(),
                    grades,
                    listState,
                    { book -> onBookClick(book.id, book.url) },
                    { book, path -> onBookClick(book.id, path) },
                    onEvent,
                )
            } else {
                PopularBooks(
                    Modifier.fillMaxWidth(),
                    books = subjects,
                    onBookClick = { book -> onBookClick(book.id, book.url) },
                )
            }

            // isActivePremium defaults to true, so the banner stays hidden until the state says
            // premium is off.
            if (!state.isActivePremium) {
                ModalSheet(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    onClick = {
                        if (state.isUserAuth) {
                            // BookScreen wires onRetryClick to the purchase page.
                            onRetryClick()
                        } else {
                            // An unauthenticated user gets the local sign-in dialog instead of the
                            // purchase page.
                            showAuthDialog = true
                        }
                    }
                )
            }
        }

        if (showAuthDialog) {
            // Dismissing clears the flag; the button calls onBackClick, which BookScreen wires to
            // profile navigation.
            IllustrationDialog(
                { showAuthDialog = false },
                Illustration.Auth,
                "Войди c VK ID, чтобы отключить рекламу",
                null,
            ) {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = onBackClick)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun BookScreen(
    viewModel: BookScreenViewModel = koinViewModel(),
    onBookClick: (Int, String) -> Unit,
    onNavigationMenuVisibilityChanged: (Boolean) -> Unit,
    onPurchasePage: () -> Unit,
    navigateToProfile: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val subjects by viewModel.subjects.collectAsStateWithLifecycle()
    val popularBooks by viewModel.bookAnswers.collectAsStateWithLifecycle()
    val searchResults by viewModel.bookListState.collectAsStateWithLifecycle()

    // Null means no sheet is composed. Once a request is set, the sheet stays composed and only
    // sheetState decides whether it is visible.
    var selectionRequest by remember { mutableStateOf<GradeRequest?>(null) }

    // Keyed on currentValue, this runs each time the sheet settles in a new value, so the
    // navigation menu shows only while the sheet is hidden.
    LaunchedEffect(sheetState.currentValue) {
        onNavigationMenuVisibilityChanged(sheetState.currentValue == ModalBottomSheetValue.Hidden)
    }

    NotificationHost(Modifier.fillMaxSize()) {
        // subjects receives the popular books and grades receives the search results, so
        // BookSearchContent shows results when there are any and popular books otherwise.
        BookSearchContent(
            modifier = Modifier.fillMaxSize(),
            state = state,
            subjects = popularBooks,
            grades = searchResults,
            onBackClick = navigateToProfile,
            onRetryClick = onPurchasePage,
            onFilterClick = { request ->
                selectionRequest = request
                coroutineScope.launch { sheetState.show() }
            },
            onBookClick = onBookClick,
            onEvent = viewModel::onEvent,
        )
    }

    selectionRequest?.let { request ->
        val options = when (request.type.ordinal) {
            0 -> (1..11).map { GradeRequest(it, "$it класс", request.type) }
            1 -> subjects
            else -> throw NoWhenBranchMatchedException()
        }
        // The handler is remembered per view model, so recompositions pass the same instance.
        SelectionSheets(
            sheetState,
            options,
            request.id,
            remember(viewModel) { ItemClickHandler(viewModel) }
        )
    }

    // In each alert below, the button sends the hide action before it navigates, so the flag is
    // cleared before the screen changes.
    if (state.isShowAuthorizationAlert) {
        TextDialog(
            { viewModel.onEvent(BookListAction.OnHideAuthorizationAlertAction) },
            "Войди c VK ID",
            "Чтобы расширить Избранное",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = {
                viewModel.onEvent(BookListAction.OnHideAuthorizationAlertAction)
                navigateToProfile()
            })
        }
    }
    if (state.isShowPurchaseAlert) {
        TextDialog(
            { viewModel.onEvent(BookListAction.OnHidePurchaseAlertAction) },
            "Подключи тариф",
            "Чтобы расширить Избранное",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { ConnectButton()(this) }, onClick = {
                viewModel.onEvent(BookListAction.OnHidePurchaseAlertAction)
                onPurchasePage()
            })
        }
    }
    // This alert has no navigation; its button only hides it.
    if (state.isShowFavouritesLimitAlert) {
        TextDialog(
            { viewModel.onEvent(BookListAction.OnHideFavouritesLimitAlertAction) },
            "Лимит исчерпан",
            "Удалите некоторые задания или решебники из избранного, чтобы добавить новые",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { GotItButton()(this) }, onClick = { viewModel.onEvent(BookListAction.OnHideFavouritesLimitAlertAction) })
        }
    }
    if (state.isShowAuthorizationDownloadingAlert) {
        TextDialog(
            { viewModel.onEvent(BookListAction.OnHideAuthorizationDownloadAlertAction) },
            "Войди c VK ID",
            "Чтобы скачать решебник",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = {
                viewModel.onEvent(BookListAction.OnHideAuthorizationDownloadAlertAction)
                navigateToProfile()
            })
        }
    }
    if (state.isShowPurchaseDownloadingAlert) {
        TextDialog(
            { viewModel.onEvent(BookListAction.OnHidePurchaseDownloadAlertAction) },
            "Подключи тариф",
            "Чтобы скачать решебник",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { ConnectButton()(this) }, onClick = {
                viewModel.onEvent(BookListAction.OnHidePurchaseDownloadAlertAction)
                onPurchasePage()
            })
        }
    }
}
