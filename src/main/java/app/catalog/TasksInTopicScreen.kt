/*
 * Composes the task-in-topic screen. TasksInTopicScreen gets the view model, collects its state
 * and sends OnInitializeData, then delegates to TasksInTopicContent and draws the sign-in and
 * tariff dialogs. TasksInTopicContent places CatalogScreen inside AppScaffold and owns two dialog
 * flags plus the selected task index. It hands these to CatalogScreen as MutableState objects, and
 * the dialogs' button content shares them. ProgressGradientBar draws a list of TaskUiModel as an
 * adaptive grid inside a surface.
 */
package app.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.booklist.ConnectButton
import app.booklist.LoginButton
import app.ui.components.AppButton
import app.ui.components.ChipSurface
import app.ui.components.Illustration
import app.ui.scaffold.AppScaffold
import app.ui.sheet.IllustrationDialog
import app.ui.textstyle.AppTheme
import palette.AppColors
import org.koin.compose.viewmodel.koinViewModel

/**
 * Wraps the task grid (ProgressGradientBarContent) in a ChipSurface with the theme surface color.
 * The spacing goes to the grid, not the surface.
 */
@Composable
fun ProgressGradientBar(
    tasks: List<TaskUiModel>,
    onRetry: (TaskUiModel) -> Unit,
    shape: Shape = RoundedCornerShape(12),
    elevation: Float = 10f
) {
    ChipSurface(
        shape = shape,
        color = AppColors.surface
    ) {
        ProgressGradientBarContent(tasks, onRetry, elevation)
    }
}

/** The tasks as a grid with equal spacing between rows and columns and 16 around it. */
@Composable
private fun ProgressGradientBarContent(items: List<TaskUiModel>, onSelect: (TaskUiModel) -> Unit, spacing: Float) {
    // Columns are as many as fit at 96dp minimum width each. The content lambda is remembered on
    // items and onSelect, so CatalogGridContent is called again only when the list or callback
    // instance changes.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(96.dp),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        content = remember(items, onSelect) { CatalogGridContent(items, onSelect) },
    )
}

/**
 * Holds no view model; it renders whatever state it is given and reports actions through the
 * callbacks. Its three remembered values live as long as this composable stays in composition.
 */
@Composable
fun TasksInTopicContent(
    title: String,
    state: TasksInTopicScreenState,
    searchEnabled: Boolean,
    onEvent: (TasksInTopicEvent) -> Unit,
    onGoBack: () -> Unit,
    onGoToTask: (Int) -> Unit,
    onShowPremium: () -> Unit,
    onShowLimit: () -> Unit
) {
    val openDownloadDialog = remember { mutableStateOf(false) }
    val illustration4Visible = remember { mutableStateOf(false) }
    // The index starts at 0 and is shared with IllustrationPickerContent in the download dialog.
    val selectedTaskIndex = remember { mutableIntStateOf(0) }

    AppScaffold(
        modifier = Modifier.fillMaxSize().background(AppColors.background),
        title = title,
        onBack = onGoBack
    ) {
        CatalogScreen(
            state = state,
            onEvent = onEvent,
            searchEnabled = searchEnabled,
            onGoToTask = onGoToTask,
            openLimitDialog = onShowLimit,
            openPremiumDialog = onShowPremium,
            selectedTaskIndex = selectedTaskIndex,
            openDownloadDialog = openDownloadDialog,
            illustration4Visible = illustration4Visible
        )
    }

    // The dialogs are composed after the scaffold, so they draw above the list. Each one closes by
    // clearing its own flag.
    if (illustration4Visible.value) {
        // DismissibleWindowContent gets the flag itself, and the content it returns is invoked on
        // the dialog's button scope through (this).
        IllustrationDialog(
            onDismissRequest = { illustration4Visible.value = false },
            illustration = Illustration.Illustration3,
            title = "Лимит просмотров исчерпан",
            text = "Счётчик заданий обновляется каждый день в ноль часов по Москве",
            buttons = { DismissibleWindowContent(illustration4Visible)(this) }
        )
    }

    if (openDownloadDialog.value) {
        // The text reads state.availableLimit on each recomposition, so the count follows the
        // latest state. The picker receives the dialog flag and selectedTaskIndex along with
        // onGoToTask.
        IllustrationDialog(
            onDismissRequest = { openDownloadDialog.value = false },
            illustration = Illustration.Illustration4,
            title = "Вы собираетесь посмотреть премиум-решение",
            text = "Доступно ${state.availableLimit} решений для просмотра",
            buttons = { IllustrationPickerContent(onGoToTask, openDownloadDialog, selectedTaskIndex)(this) }
        )
    }
}

/**
 * Gets the view model from Koin and turns the two-argument onGoToTask into a one-argument one by
 * fixing chapterId as its second argument.
 */
@Composable
fun TasksInTopicScreen(
    onGoBack: () -> Unit,
    onGoToTask: (Int, Int) -> Unit,
    onGoToSubscriptionScreen: () -> Unit,
    onGoToProfileScreen: () -> Unit,
    title: String,
    chapterId: Int,
    isPremiumMode: Boolean
) {
    val viewModel: TasksInTopicViewModel = koinViewModel()
    // Collection runs only while the lifecycle is at least STARTED; each new state value
    // recomposes the screen through the delegated property.
    val screenState by viewModel.state.collectAsStateWithLifecycle()

    val openAuthDialog = remember { mutableStateOf(false) }
    val openLimitDialog = remember { mutableStateOf(false) }

    // A Unit key means the event is sent once each time this screen enters composition. Later
    // changes to isPremiumMode do not send it again.
    LaunchedEffect(Unit) {
        viewModel.onEvent(
            app.catalog.TasksInTopicEvent.OnInitializeData(isPremiumMode)
        )
    }

    // onShowPremium opens the sign-in dialog and onShowLimit opens the tariff dialog. Both flags
    // live here, not in TasksInTopicContent.
    TasksInTopicContent(
        title = title,
        state = screenState,
        searchEnabled = isPremiumMode,
        onEvent = viewModel::onEvent,
        onGoBack = onGoBack,
        onGoToTask = { taskIndex -> onGoToTask(taskIndex, chapterId) },
        onShowPremium = { openAuthDialog.value = true },
        onShowLimit = { openLimitDialog.value = true }
    )

    // The button clears the flag before navigating, so the dialog is no longer showing when this
    // screen is composed again.
    if (openAuthDialog.value) {
        IllustrationDialog(
            onDismissRequest = { openAuthDialog.value = false },
            illustration = Illustration.Illustration4,
            title = "Войди с VK ID, чтобы смотреть решения из Премиум-учебника",
            text = null,
            buttons = {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { LoginButton()(this) }, onClick = {
                    openAuthDialog.value = false
                    onGoToProfileScreen()
                })
            }
        )
    }

    // The same order applies as in the sign-in dialog: close first, then go to the subscription
    // screen.
    if (openLimitDialog.value) {
        IllustrationDialog(
            onDismissRequest = { openLimitDialog.value = false },
            illustration = Illustration.Illustration3,
            title = "Ой! Похоже у тебя не подключен тариф",
            text = "Смотреть премиум-решения могут пользователи с тарифом",
            buttons = {
                AppButton(modifier = Modifier.fillMaxWidth(), content = { ConnectButton()(this) }, onClick = {
                    openLimitDialog.value = false
                    onGoToSubscriptionScreen()
                })
            }
        )
    }
}
