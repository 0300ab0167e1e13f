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
import app.premium.banner.DialogActionButton
import app.premium.banner.IllustrationDialog
import app.premium.banner.ModalSheet
import app.premium.banner.TextDialog
import app.ui.books.BooksList
import app.ui.books.PopularBooks
import app.ui.components.Illustration
import app.ui.screen.ScreenLayout
import app.ui3.SelectionSheets
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun BookSearchContent(
    modifier: Modifier,
    state: BookScreenState,
    subjects: List<GradeRequest>,
    grades: List<GradeRequest>,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSearch: (String) -> Unit,
    onSelect: (GradeRequest) -> Unit,
    onScrollChange: (Boolean) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // The header is visible exactly when the list is not scrolled down. The remembered seed sets
    // the first frame without animation, and reassigning targetState on each recomposition
    // animates later changes.
    val headerVisibleState = remember { MutableTransitionState(!state.isScrollDown) }
    headerVisibleState.targetState = !state.isScrollDown

    var showAuthDialog by remember { mutableStateOf(false) }

    val scrollDownState = remember { MutableTransitionState(state.isScrollDown) }
    scrollDownState.targetState = state.isScrollDown

    // Kept in remembered state so the last index survives recomposition. It starts at 0, which
    // matches a list at its top.
    val previousIndex = remember { mutableIntStateOf(0) }

    // Reports the scroll direction whenever the first visible item changes
    LaunchedEffect(listState) {
        // Only changes of the first visible index are reported. A larger index means scrolling
        // down: going from 3 to 5 reports true, and going from 5 to 2 reports false.
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index ->
                if (index != previousIndex.intValue) {
                    onScrollChange(index > previousIndex.intValue)
                    previousIndex.intValue = index
                }
            }
    }

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            AnimatedVisibility(
                visibleState = headerVisibleState,
                enter = expandVertically() + fadeIn(animationSpec = tween(300)),
                exit = shrinkVertically() + fadeOut(animationSpec = tween(300)),
            ) {
                // A new search jumps the list back to the top and reports "not scrolled down", so
                // the header shows again.
                SearchBar(
                    query = state.searchQuery,
                    onSearch = { query ->
                        onSearch(query)
                        coroutineScope.launch { listState.scrollToItem(0) }
                        onScrollChange(false)
                    }
                )
            }

            // Search results replace the popular list whenever there are any.
            if (grades.isNotEmpty()) {
                BooksList(
                    Modifier.fillMaxWidth(),
                    grades,
                    listState,
                    onSelect,
                    remember { { index: Int, _: GradeRequest -> index } },
                    onScrollChange
                )
            } else {
                PopularBooks(
                    Modifier.fillMaxWidth(),
                    0f,
                    null,
                    subjects,
                    onSelect
                )
            }

            // The ad sheet appears only without active premium. Its action goes to the purchase
            // page for signed-in users and otherwise opens the local sign-in dialog.
            if (!state.isActivePremium) {
                ModalSheet(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    null,
                    null,
                    null,
                    0f,
                    null,
                    null,
                    {
                        if (state.isUserAuth) {
                            onRetryClick()
                        } else {
                            showAuthDialog = true
                        }
                    }
                )
            }
        }

        // The dialog's action navigates to the profile but does not clear showAuthDialog. Only the
        // dismiss lambda closes it.
        if (showAuthDialog) {
            IllustrationDialog(
                { showAuthDialog = false },
                Illustration.Auth,
                "Войди c VK ID, чтобы отключить рекламу",
            ) {
                DialogActionButton(onClick = onBackClick)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun BookScreen(
    viewModel: BookScreenViewModel = koinViewModel(),
    onBookClick: (GradeRequest, Int) -> Unit,
    onNavigationMenuVisibilityChanged: (Boolean) -> Unit,
    onPurchasePage: () -> Unit,
    navigateToProfile: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.bookListState.collectAsStateWithLifecycle()
    val subjects by viewModel.subjects.collectAsStateWithLifecycle()
    val popularBooks by viewModel.popularBooks.collectAsStateWithLifecycle()
    val searchResults by viewModel.searchResults.collectAsStateWithLifecycle()

    var selectionRequest by remember { mutableStateOf<GradeRequest?>(null) }

    // This reruns on every settled sheet value. The navigation menu is shown only while the sheet
    // is hidden.
    LaunchedEffect(sheetState.currentValue) {
        onNavigationMenuVisibilityChanged(sheetState.currentValue == ModalBottomSheetValue.Hidden)
    }

    ScreenLayout(
        BookScreenRoute,
        { BookScreenHeader() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column {
            // The request is stored before the sheet is shown, so the options below are built for
            // the chip that was tapped.
            SelectionChips(
                selectedSubject = state.selectedSubject,
                selectedGrade = state.selectedGrade,
                onClick = { request ->
                    selectionRequest = request
                    coroutineScope.launch { sheetState.show() }
                }
            )
            BookSearchContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                subjects = popularBooks,
                grades = searchResults,
                onBackClick = navigateToProfile,
                onRetryClick = onPurchasePage,
                onSearch = { query -> viewModel.onEvent(BookListAction.SearchBooksAction(query)) },
                onSelect = { book -> onBookClick(book, state.selectedGrade.id) },
                onScrollChange = { isScrollDown -> viewModel.onScrollChanged(isScrollDown) },
            )
        }
    }

    // Nothing here sets selectionRequest back to null, so after the first chip tap the sheets stay
    // composed.
    selectionRequest?.let { request ->
        val options = when (request.type.ordinal) {
            0 -> (1..11).map { GradeRequest(it, "$it класс", request.type) }
            1 -> subjects
            else -> throw NoWhenBranchMatchedException()
        }
        SelectionSheets(
            sheetState,
            options,
            request.id,
            { option: GradeRequest -> viewModel.onOptionSelected(option) }
        )
    }

    // Each alert flag maps to one dialog. Both dismissing and the action clear the flag through
    // the view model, and the action then navigates.
    if (state.isShowAuthorizationAlert) {
        TextDialog(
            { viewModel.hideAuthorizationAlert() },
            "Войди c VK ID",
            "Чтобы расширить Избранное",
        ) {
            DialogActionButton(onClick = {
                viewModel.hideAuthorizationAlert()
                navigateToProfile()
            })
        }
    }
    if (state.isShowPurchaseAlert) {
        TextDialog(
            { viewModel.hidePurchaseAlert() },
            "Подключи тариф",
            "Чтобы расширить Избранное",
        ) {
            DialogActionButton(onClick = {
                viewModel.hidePurchaseAlert()
                onPurchasePage()
            })
        }
    }
    if (state.isShowFavouritesLimitAlert) {
        TextDialog(
            { viewModel.hideFavouritesLimitAlert() },
            "Лимит исчерпан",
            "Удалите некоторые задания или решебники из избранного, чтобы добавить новые",
        ) {
            // This alert only closes and leads nowhere.
            DialogActionButton(onClick = { viewModel.hideFavouritesLimitAlert() })
        }
    }
    if (state.isShowAuthorizationDownloadingAlert) {
        TextDialog(
            { viewModel.hideAuthorizationDownloadingAlert() },
            "Войди c VK ID",
            "Чтобы скачать решебник",
        ) {
            DialogActionButton(onClick = {
                viewModel.hideAuthorizationDownloadingAlert()
                navigateToProfile()
            })
        }
    }
    if (state.isShowPurchaseDownloadingAlert) {
        TextDialog(
            { viewModel.hidePurchaseDownloadingAlert() },
            "Подключи тариф",
            "Чтобы скачать решебник",
        ) {
            DialogActionButton(onClick = {
                viewModel.hidePurchaseDownloadingAlert()
                onPurchasePage()
            })
        }
    }
}
