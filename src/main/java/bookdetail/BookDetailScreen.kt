/*
 * Draws a book's detail page and sends every user action to BookDetailViewModel as a ViewEvent. It
 * collects the view model's state, sends Open once per bookId, and builds the page through
 * BookDetailScaffold, whose content comes from BookDetailContent. Topic cards recurse through
 * ExpandableCard, and their onOpen is a TaskListUpdater made from the view model and
 * onTasksInTopic. Five dialogs follow the state's alert flags: the three favourites ones close
 * with Close, the two download ones with Back, and their buttons then call onProfile or
 * onPurchase.
 */
package bookdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.book.detail.Book
import app.book.detail.BookContent
import app.booklist.ConnectButton
import app.booklist.GotItButton
import app.booklist.LoginButton
import app.premium.banner.showActionBanner
import app.tasks.model.Task
import app.ui.components.AppButton
import app.ui.components.ChipSurface
import app.ui.components.CoverImage
import app.ui.components.NotificationHost
import app.ui.modifier.shimmerEffect
import app.ui.scaffold.AppScaffold
import app.ui.sheet.TextDialog
import gdz.responses.StructureTask
import org.koin.compose.viewmodel.koinViewModel
import palette.AppColors

/**
 * The book's page ("Решение к учебнику"): its header, the download and favourite buttons, the contents tree and,
 * without the premium plan, the premium panel. A topic without sub-topics opens its tasks.
 */
@Composable
fun BookDetailScreen(
    onUp: () -> Unit,
    onTasksInTopic: (String, Boolean) -> Unit,
    onProfile: () -> Unit,
    onPurchase: () -> Unit,
    bookId: Int,
) {
    val viewModel: BookDetailViewModel = koinViewModel()
    // Collection pauses while the screen is below STARTED and resumes with the latest state.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Runs again only when bookId changes, and the view model ignores an Open for the id it
    // already shows, so returning to the screen does not reload.
    LaunchedEffect(bookId) { viewModel.onEvent(ViewEvent.Open(bookId)) }

    NotificationHost(Modifier.fillMaxSize()) {
        AppScaffold(
            modifier = Modifier.fillMaxSize().background(AppColors.background),
            onBack = onUp,
            title = state.book?.title.orEmpty(),
        ) {
            Box(Modifier.fillMaxSize()) {
                // The remember keyed on the view model and onTasksInTopic keeps one
                // TaskListUpdater across recompositions, so the rows are not handed a new callback
                // each time.
                val scaffold = BookDetailScaffold(
                    state = state,
                    content = { with(BookDetailContent(state, viewModel::onEvent)) { invoke() } },
                    onAction = viewModel::onEvent,
                    onOpen = remember(viewModel, onTasksInTopic) { TaskListUpdater(viewModel, onTasksInTopic) },
                    // The premium offer stands where the panel goes, across the screen's width.
                    contentPanel = { _, _ ->
                        showActionBanner(Modifier.fillMaxWidth().padding(16.dp), onClick = onPurchase)
                    },
                )
                with(scaffold) { invoke() }
            }
        }
    }

    // One dialog per flag; dismissing and the button both close it, the button then navigates.
    if (state.isShowAuthorizationAlert) {
        // Close clears all three favourites flags at once, and the button sends it before
        // navigating, so the dialog is gone when the profile opens.
        TextDialog({ viewModel.onEvent(ViewEvent.Close) }, "Войди c VK ID", "Чтобы расширить Избранное") {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = {
                viewModel.onEvent(ViewEvent.Close)
                onProfile()
            })
        }
    }
    if (state.isShowPurchaseAlert) {
        TextDialog({ viewModel.onEvent(ViewEvent.Close) }, "Подключи тариф", "Чтобы расширить Избранное") {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { ConnectButton()(this) }, onClick = {
                viewModel.onEvent(ViewEvent.Close)
                onPurchase()
            })
        }
    }
    if (state.isShowFavouritesLimitAlert) {
        TextDialog(
            { viewModel.onEvent(ViewEvent.Close) },
            "Лимит исчерпан",
            "Удалите некоторые задания или решебники из избранного, чтобы добавить новые",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { GotItButton()(this) }, onClick = { viewModel.onEvent(ViewEvent.Close) })
        }
    }
    // Back clears only the two download flags, leaving any favourites dialog as it was.
    if (state.isShowAuthorizationDownloadingAlert) {
        TextDialog({ viewModel.onEvent(ViewEvent.Back) }, "Войди c VK ID", "Чтобы скачать решебник") {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = {
                viewModel.onEvent(ViewEvent.Back)
                onProfile()
            })
        }
    }
    if (state.isShowPurchaseDownloadingAlert) {
        TextDialog({ viewModel.onEvent(ViewEvent.Back) }, "Подключи тариф", "Чтобы скачать решебник") {
            AppButton(modifier = Modifier.fillMaxWidth(), content = { ConnectButton()(this) }, onClick = {
                viewModel.onEvent(ViewEvent.Back)
                onPurchase()
            })
        }
    }
}

/** The book's header: its cover beside its title, authors, year and publisher; a placeholder while it loads. */
@Composable
fun BookDetailSection(book: Book?) {
    // A null book means the record has not arrived yet, so one shimmer bar stands in for the whole
    // header.
    if (book == null) DividerLine() else BookInfo(book)
}

@Composable
fun BookInfo(book: Book) {
    val shape = RoundedCornerShape(8.dp)
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        CoverImage(Modifier.size(100.dp, 142.dp), true, shape, book.coverUrl)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(book.title, color = AppColors.text)
            Text(book.authors, color = AppColors.textSecondary)
            // Empty parts are dropped before joining, so a missing publisher leaves the year with
            // no trailing comma, and when both are missing the line is empty.
            Text(listOf(book.year, book.publisher).filter { it.isNotEmpty() }.joinToString(", "), color = AppColors.hint)
        }
    }
}

/** The download and favourite buttons ([content]) above the contents panel. */
@Composable
fun BookDetailContentBody(
    isLoading: Boolean,
    isPaid: Boolean,
    bookContent: List<BookContent>,
    content: @Composable RowScope.() -> Unit,
    onRetry: () -> Unit,
    onOpen: (List<Task>, String, Boolean) -> Unit,
) {
    // content runs in this Row's scope, so the caller's buttons can use weight and other RowScope
    // modifiers.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) { content() }
    // The trailing () draws the ContentPanel right after building it, below the button row.
    ContentPanel(PaddingValues(0.dp), 12f, isLoading, bookContent, isPaid, onOpen, onRetry)()
}

/**
 * A topic's card. A topic without sub-topics opens its tasks through onOpen (with the book's premium flag);
 * one with sub-topics expands to show them, its own tasks (if any) first as a row with its title.
 */
@Composable
fun ExpandableCard(enabled: Boolean, content: BookContent, onOpen: (List<Task>, String, Boolean) -> Unit) {
    // Only BookContent entries count as sub-topics; any other kind of entry in topics is skipped.
    val topics = content.topics.filterIsInstance<BookContent>()
    // Keyed on content, so a card handed a different topic starts collapsed, while the same topic
    // keeps its open state across recompositions.
    var expanded by remember(content) { mutableStateOf(false) }
    ChipSurface(shape = RoundedCornerShape(12.dp), color = AppColors.surface) {
        Column(Modifier.fillMaxWidth()) {
            TaskRow(content.title) {
                if (topics.isEmpty()) onOpen(content.tasks.toTasks(), content.title, enabled) else expanded = !expanded
            }
            if (expanded) {
                Column(Modifier.padding(start = 16.dp)) {
                    // Example: a topic with 3 tasks and 2 sub-topics shows one row with its own
                    // title and then two cards; with no tasks it shows only the two cards.
                    if (content.tasks.isNotEmpty()) {
                        TaskRow(content.title) { onOpen(content.tasks.toTasks(), content.title, enabled) }
                    }
                    // Each sub-topic is a full card with its own expanded state, indented a
                    // further 16 dp per level and passed the same enabled flag.
                    for (topic in topics) ExpandableCard(enabled, topic, onOpen)
                }
            }
        }
    }
}

@Composable
fun TaskRow(title: String, onClick: () -> Unit) {
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), color = AppColors.text)
}

/** A grey bar standing in for content that is loading. */
@Composable
fun DividerLine() {
    Box(Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(12.dp)).shimmerEffect(AppColors.surface))
}

/**
 * Only StructureTask entries become Tasks, keeping their title and url; other entries and nulls
 * are dropped, so a list with none of them yields an empty list.
 */
private fun List<Any?>.toTasks(): List<Task> = filterIsInstance<StructureTask>().map { Task(it.title, it.url) }
