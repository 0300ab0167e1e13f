/*
 * Shows a single task screen: a scrolling list of the task's sections with image blocks and video
 * lists, a top bar with a favourites button, and a bottom card for moving to the previous or next
 * task. TaskScreen gets a view model through Koin, collects its state and hands that state down to
 * TaskScaffold. Every user action becomes a TaskViewAction sent to the view model's handleEvent.
 * Alert flags in the collected state decide which dialog is shown, and the hide actions clear
 * them. A login dialog is the exception: it is driven by local state and opened from the card's
 * list button.
 */
package feature.task

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.gallery.showImageViewerAtIndex
import app.ui.textstyle.AppTheme
import palette.AppColors
import app.ui.components.ButtonSize
import app.ui.components.ButtonColors as ButtonStyle
import app.ui.components.ChipSurface as IconSettingsSheet
import app.ui.components.Illustration
import app.ui.components.PlayButton
import app.ui.components.AppButton as UiButton
import app.booklist.ConnectButton
import app.booklist.GotItButton
import app.booklist.LoginButton
import app.catalog.ViewSolutionButtonContent
import app.ui.components.NotificationHost
import app.ui.sheet.IllustrationDialog
import app.ui.sheet.SheetTopAppBar
import app.ui.sheet.TextDialog
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import config.Hosts
import model.TaskContent
import model.VideoItem
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TaskSections(task: TaskContent, onOpenSection: (String) -> ImageRequest, onOpenItem: (VideoItem) -> Unit) = Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    task.sections.forEach { section ->
        if (section.images.isNotEmpty()) SectionBlock(section.title, section.images, onOpenSection)
        if (section.videos.isNotEmpty()) SectionItems(section.title, section.videos, onOpenItem)
    }
}

@Composable
fun SectionBlock(
    title: String,
    task: ArrayList<String>,
    onVideoRequest: (String) -> ImageRequest,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 12.dp
) {
    // Both values use plain remember, not rememberSaveable, so an open viewer and its index are
    // lost when the composable is recreated.
    var showViewer by remember { mutableStateOf(false) }
    var selectedIndex by remember { mutableIntStateOf(0) }
    IconSettingsSheet(shape = shape, color = AppColors.surface) {
        Column(modifier = Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(spacing)) {
            Text(title)
            // The index of each tapped image is stored before the flag is raised, so the viewer
            // opens at that image.
            task.forEachIndexed { index, image ->
                AsyncImage(
                    model = onVideoRequest(image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().clickable { selectedIndex = index; showViewer = true }
                )
            }
        }
    }
    // The viewer is composed outside the surface. Its close callback only clears the flag, so
    // selectedIndex keeps the last tapped position.
    if (showViewer) showImageViewerAtIndex(title, task, selectedIndex) { showViewer = false }
}

/**
 * Loading placeholder: two empty rounded surfaces, each 120dp tall, spaced 12dp apart.
 */
@Composable
fun SeparatorRow() {
    val shape = RoundedCornerShape(12.dp)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconSettingsSheet(shape = shape, color = AppColors.surface) { Spacer(Modifier.fillMaxWidth().height(120.dp)) }
        IconSettingsSheet(shape = shape, color = AppColors.surface) { Spacer(Modifier.fillMaxWidth().height(120.dp)) }
    }
}

/**
 * Bottom navigation card with three buttons: previous, the list button that opens settings, and
 * next.
 */
@Composable
fun StyledCard(
    state: TaskScreenState,
    onOpenSettings: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
) = IconSettingsSheet(color = Color(0xFF70B8FF)) {
    Row(
        Modifier.fillMaxWidth().padding(contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three buttons are disabled while state.isLoading is true, so no navigation event can
        // be sent during a load.
        ActionButton(enabled = !state.isLoading, onClick = onPrevious, icon = Icons.Filled.KeyboardArrowLeft)
        ActionButton(enabled = !state.isLoading, onClick = onOpenSettings, icon = Icons.Filled.List)
        ActionButton(enabled = !state.isLoading, onClick = onNext, icon = Icons.Filled.KeyboardArrowRight)
    }
}

// onRefresh is accepted but not used here
@Composable
fun TaskScaffold(state: TaskScreenState, onOpenItem: (VideoItem) -> Unit, onOpenPreview: (TaskViewAction) -> Unit, onGoBack: () -> Unit, onRefresh: () -> Unit, onOpenSearch: (String) -> ImageRequest, onOpenSettings: () -> Unit) {
    // The title stays empty while loading and also when there is no task content or info. The last
    // `?: ""` covers each null in the chain.
    val title = if (state.isLoading) "" else state.taskContent?.info?.title ?: ""
    // BottomCenter alignment lays the navigation card over the bottom edge of the scaffold instead
    // of below it.
    Box(contentAlignment = Alignment.BottomCenter) {
        SheetTopAppBar(
            modifier = Modifier.fillMaxSize().background(AppColors.background),
            showBackButton = true,
            onBack = onGoBack,
            title = title,
            actions = {
                ActionButton(enabled = !state.isLoading, onClick = { onOpenPreview(TaskViewAction.FavouritesChangedAction.INSTANCE) }, icon = Icons.Filled.FavoriteBorder)
            }
        ) {
            // Placeholders while loading; section content is composed only after a task is present
            // in state. The bottom padding keeps the last section above the navigation card.
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp).padding(bottom = 76.dp)) {
                // When loading is finished but taskContent is null, the column stays empty.
                if (state.isLoading) SeparatorRow() else state.taskContent?.let { TaskSections(it, onOpenSearch, onOpenItem) }
            }
        }
        // The card's arrows send navigation actions with true. The premium confirmation below
        // sends the same actions with false.
        StyledCard(state, onOpenSettings, { onOpenPreview(TaskViewAction.PreviousTaskAction(true)) }, { onOpenPreview(TaskViewAction.NextTaskAction(true)) })
    }
}

@Composable
fun TaskScreen(onGoBack: () -> Unit, onGoToPurchase: () -> Unit, onGoToProfile: () -> Unit, onToggleFullScreenVideo: (String, Float, String) -> Unit, taskId: Int, bookId: Int) {
    // collectAsState makes the screen recompose each time the view model's state flow emits.
    val vm = koinViewModel<TaskViewModel>(); val s by vm.state.collectAsState(); val ctx = LocalContext.current
    var showLoginDialog by remember { mutableStateOf(false) }
    // Keyed on Unit, this effect runs once when the screen enters composition. Later changes to
    // taskId or bookId do not send these events again. The task index is set before the book.
    LaunchedEffect(Unit) {
        vm.handleEvent(TaskViewAction.SetInitialTaskIndexAction(taskId))
        vm.handleEvent(TaskViewAction.SetBookAction(bookId))
    }
    NotificationHost(Modifier.fillMaxSize()) {
        TaskScaffold(
            state = s,
            onOpenItem = { item -> onToggleFullScreenVideo(item.id, item.startSeconds, item.provider) },
            onOpenPreview = vm::handleEvent,
            onGoBack = onGoBack,
            onRefresh = onGoToPurchase,
            onOpenSearch = { url -> ImageRequest.Builder(ctx).data(url).build() },
            onOpenSettings = { showLoginDialog = true }
        )
    }
    // This dialog depends only on the local showLoginDialog flag, set by onOpenSettings. Its
    // button clears the flag and then calls onGoToProfile.
    if (showLoginDialog) TextDialog(onDismissRequest = { showLoginDialog = false }, title = "Войди c VK ID", text = "Чтобы продолжить") {
        UiButton(onClick = { showLoginDialog = false; onGoToProfile() }, modifier = Modifier.fillMaxWidth()) { LoginButton()(this) }
    }
    // The view model state drives this dialog and the ones below. Every button and dismissal hides
    // the dialog before anything else, so the flag is cleared before the app navigates away.
    val hideAuthorization = { vm.handleEvent(TaskViewAction.HideAuthorizationAlertAction.INSTANCE) }
    val hidePurchase = { vm.handleEvent(TaskViewAction.HidePurchaseAlertAction.INSTANCE) }
    val hideLimit = { vm.handleEvent(TaskViewAction.HideFavouritesLimitAlertAction.INSTANCE) }
    val hideOffLimit = { vm.handleEvent(TaskViewAction.HidePremiumOffLimitAlertAction.INSTANCE) }
    val hidePremiumTask = { vm.handleEvent(TaskViewAction.HidePremiumTaskAlertAction.INSTANCE) }
    if (s.isShowAuthorizationAlert) TextDialog(onDismissRequest = hideAuthorization, title = "Войди c VK ID", text = "Чтобы расширить Избранное") {
        UiButton(onClick = { hideAuthorization(); onGoToProfile() }, modifier = Modifier.fillMaxWidth()) { LoginButton()(this) }
    }
    if (s.isShowPurchaseAlert) TextDialog(onDismissRequest = hidePurchase, title = "Подключи тариф", text = "Чтобы расширить Избранное") {
        UiButton(onClick = { hidePurchase(); onGoToPurchase() }, modifier = Modifier.fillMaxWidth()) { ConnectButton()(this) }
    }
    if (s.isShowFavouritesLimitAlert) TextDialog(onDismissRequest = hideLimit, title = "Лимит исчерпан", text = "Удалите некоторые задания или решебники из избранного, чтобы добавить новые") {
        UiButton(onClick = hideLimit, modifier = Modifier.fillMaxWidth()) { GotItButton()(this) }
    }
    if (s.isShowPremiumOffLimitAlert) IllustrationDialog(onDismissRequest = hideOffLimit, illustration = Illustration.LimitReached, title = "Лимит просмотров исчерпан", text = "Счётчик заданий обновляется каждый день в ноль часов по Москве") {
        UiButton(onClick = hideOffLimit, modifier = Modifier.fillMaxWidth()) { GotItButton()(this) }
    }
    // The body text includes s.availableLimit, read from state at each recomposition.
    if (s.isShowPremiumTaskAlert) IllustrationDialog(onDismissRequest = hidePremiumTask, illustration = Illustration.Premium, title = "Вы собираетесь посмотреть премиум-решение", text = "Доступно ${s.availableLimit} решений для просмотра") {
        // Confirmation hides the alert and then moves to the side the alert was raised for,
        // without the access check (ShowPremiumTaskCallback).
        UiButton(onClick = {
            hidePremiumTask()
            when (s.taskSide) {
                // With TaskSide.Idle, confirming only hides the alert and sends no navigation
                // event.
                TaskSide.Idle -> Unit
                TaskSide.Left -> vm.handleEvent(TaskViewAction.PreviousTaskAction(false))
                TaskSide.Right -> vm.handleEvent(TaskViewAction.NextTaskAction(false))
            }
        }, modifier = Modifier.fillMaxWidth()) { ViewSolutionButtonContent() }
    }
}

@Composable
fun SectionItems(title: String, items: ArrayList<VideoItem>, onOpenItem: (VideoItem) -> Unit, shape: Shape = RoundedCornerShape(12.dp), contentPadding: PaddingValues = PaddingValues(16.dp), spacing: Dp = 12.dp) {
    // toSet keeps the order of first appearance, so the tabs show each provider once in list
    // order. For providers [a, b, a] the tabs are [a, b].
    val uniqueItems = items.map { it.provider }.toSet().toList()
    // The initial value is computed only the first time and then kept through recomposition and
    // saved state. If items is empty it is null, and no tabs or videos are shown.
    val selectedGroup = rememberSaveable { mutableStateOf(uniqueItems.firstOrNull()) }
    IconSettingsSheet(shape = shape, color = AppColors.surface) {
        Column(modifier = Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(spacing)) {
            Text(title)
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                // Tapping a provider's label only changes the selected group. The filter below
                // then recomposes to show that provider's videos.
                uniqueItems.forEach { group ->
                    Text(group, Modifier.clickable { selectedGroup.value = group })
                }
            }
            // Only videos whose provider equals the selected group are listed, in their original
            // order.
            items.filter { it.provider == selectedGroup.value }.forEach { item ->
                VideoThumbnail(item.id, onToggle = { onOpenItem(item) })
            }
        }
    }
}

/**
 * Shared round tonal icon button for the top bar and the navigation card. The icon has no content
 * description.
 */
@Composable
fun ActionButton(enabled: Boolean, onClick: () -> Unit, icon: ImageVector) =
    UiButton(onClick = onClick, colors = ButtonStyle.Tonal, enabled = enabled, size = ButtonSize.RoundedDefault) { Icon(icon, contentDescription = null) }

/**
 * With fillMaxWidth and a 16:9 aspect ratio, the height follows from the width, so a 320dp wide
 * thumbnail is 180dp tall. Clipping comes before clickable, which keeps the image, the overlay and
 * the click ripple inside the rounded corners.
 */
@Composable
fun VideoThumbnail(videoId: String, onToggle: () -> Unit) = Box(
    Modifier.clip(RoundedCornerShape(6.dp)).fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick = onToggle),
    contentAlignment = Alignment.Center
) {
    // The video's own preview (every video showed the same one), its host read through config.Hosts.
    AsyncImage(model = Hosts.url("https://img.youtube.com/vi/$videoId/hqdefault.jpg"), contentDescription = null, modifier = Modifier.fillMaxSize())
    // darkening overlay under the play button
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.2f)))
    // Box draws its children in order, so the play button sits above both the preview and the dark
    // overlay.
    PlayButton()
}
