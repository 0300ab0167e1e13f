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
import app.chat.IllustrationPopupContent
import app.premium.banner.Scaffold2
import app.premium.banner.SheetContent
import app.ui.components.ChipSurface
import app.ui.components.Illustration
import app.ui.textstyle.AppTheme
import org.koin.compose.viewmodel.koinViewModel

/**
 * Wraps ProgressGradientBarContent in a ChipSurface with the theme surface color. Elevation goes
 * to the content, not the surface.
 */
@Composable
fun ProgressGradientBar(
    list: List<Color>,
    onSelect: (Int) -> Unit,
    shape: Shape = RoundedCornerShape(12),
    elevation: Float = 10f
) {
    ChipSurface(
        shape = shape,
        color = AppTheme.colors.surface
    ) {
        ProgressGradientBarContent(list, onSelect, elevation)
    }
}

/**
 * Receives state and callbacks from outside. It holds only the dialog flags and the selected task
 * index it shares with CatalogScreen.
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
    // These holders are passed as objects so CatalogScreen and the dialog contents can set them.
    // remember keeps them across recompositions only.
    val openDownloadDialog = remember { mutableStateOf(false) }
    val illustration4Visible = remember { mutableStateOf(false) }
    val selectedTaskIndex = remember { mutableIntStateOf(0) }

    Scaffold2(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
        title = title,
        hasDivider = false,
        onBack = onGoBack
    ) { innerPadding ->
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

    // The dialogs are composed after Scaffold2, so they draw above the list. Each one closes by
    // clearing its own flag.
    if (illustration4Visible.value) {
        SheetContent.IllustrationDialog(
            onDismiss = { illustration4Visible.value = false },
            illustration = Illustration.Illustration3,
            title = "Лимит просмотров исчерпан",
            text = "Счётчик заданий обновляется каждый день в ноль часов по Москве",
            content = { IllustrationPopupContent(illustration4Visible) }
        )
    }

    if (openDownloadDialog.value) {
        SheetContent.IllustrationDialog(
            onDismiss = { openDownloadDialog.value = false },
            illustration = Illustration.Illustration4,
            title = "Вы собираетесь посмотреть премиум-решение",
            text = "Доступно ${state.availableLimit} решений для просмотра",
            content = { IllustrationPickerContent(onGoToTask, openDownloadDialog, selectedTaskIndex) }
        )
    }
}

/**
 * Gets the view model from Koin and turns the two-argument onGoToTask into a one-argument one by
 * fixing chapterId.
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
    val screenState by viewModel.state.collectAsStateWithLifecycle()

    val openAuthDialog = remember { mutableStateOf(false) }
    val openLimitDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so loading runs once per entry into composition. A later change of
    // isPremiumMode does not reload.
    LaunchedEffect(Unit) {
        viewModel.onEvent(
            app.catalog.TasksInTopicEvent.OnInitializeData(isPremiumMode)
        )
    }

    TasksInTopicContent(
        title = title,
        state = screenState,
        searchEnabled = isPremiumMode,
        onEvent = viewModel::onEvent,
        onGoBack = onGoBack,
        onGoToTask = { taskIndex -> onGoToTask(chapterId, taskIndex) },
        onShowPremium = { openAuthDialog.value = true },
        onShowLimit = { openLimitDialog.value = true }
    )

    if (openAuthDialog.value) {
        SheetContent.IllustrationDialog(
            onDismiss = { openAuthDialog.value = false },
            illustration = Illustration.Illustration4,
            title = "Войди с VK ID, чтобы смотреть решения из Премиум-учебника",
            content = { IllustrationPopupContent(onGoToProfileScreen, openAuthDialog) }
        )
    }

    if (openLimitDialog.value) {
        SheetContent.IllustrationDialog(
            onDismiss = { openLimitDialog.value = false },
            illustration = Illustration.Illustration3,
            title = "Ой! Похоже у тебя не подключен тариф",
            text = "Смотреть премиум-решения могут пользователи с тарифом",
            content = { SubscriptionAction(onGoToSubscriptionScreen, openLimitDialog) }
        )
    }
}
