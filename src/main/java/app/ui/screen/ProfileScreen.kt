/*
 * Builds the AI search tab. It gets its view model from Koin, collects the view model's state with
 * lifecycle awareness, and turns every user event into an AiMainAction sent through one handler.
 * The hint overlay is started by an effect keyed on the hint flag. The question area sits inside a
 * frame that also hosts snackbars fed from SnackbarController's flow, and the alert dialogs are
 * composed after it from three independent flags.
 */
@file:JvmName("ProfileScreenKt")

package app.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.icons.MaterialIcons
import app.ui.components.AppButton
import app.ui.components.ButtonColors
import app.ui.components.ChipSurface
import app.ui.components.Illustration
import app.ui.sheet.IllustrationDialog
import app.ui.sheet.TextDialog
import app.ui.textstyle.AppTheme
import org.koin.compose.viewmodel.koinViewModel
import palette.AppColors
import ui.hints.HintImage
import ui.hints.HintsLayout
import ui.hints.rememberHintsStore
import ui.snackbar.SnackbarHost
import snackbarstate.SnackbarHostComponent
import androidx.compose.material3.Snackbar
import app.ui.components.SnackbarMessage

/** The space around the tab's content. */
val DefaultSpacer = PaddingValues(16.dp)

/**
 * The AI search tab: a question typed or photographed (up to two photos) is sent to the AI, whose answer the chat
 * shows; with the day's questions used up, the prompt of the user's tier shows instead (sign in, buy, or wait).
 */
@Composable
fun AiSearchScreen(
    onProfileNavigation: () -> Unit,
    onPurchasePageNavigation: () -> Unit,
    onAiChatNavigation: (String) -> Unit,
    onTakePhotoNavigation: (String?) -> Unit,
) {
    val viewModel = koinViewModel<AssistantViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and every state change recomposes
    // the readers of state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered per view model, so the same handler object is passed down on each recomposition.
    val onAction = remember(viewModel) { AiMainEventHandler(viewModel) }
    val hints = rememberHintsStore()
    // Bound to this composition, so anything launched in it is cancelled when the tab leaves.
    val scope = rememberCoroutineScope()
    // The hints show a second after the tab opens, for a user who has not seen them.
    LaunchedEffect(state.isHintViewed) {
        // Restarts whenever isHintViewed changes, reading the state of that moment. The hints are
        // passed in order top, centre, bottom, each aligned to that part of the screen.
        AiSearchPaneEffect(
            state, scope, hints,
            HintImage(Alignment.TopCenter) { HintIconContent() },
            HintImage(Alignment.Center) { HintBox { HelpHintContent() } },
            HintImage(Alignment.BottomCenter) { HintBox { ReturnHintContent() } },
            onAction,
        ).run()
    }
    HintsLayout(hints) {
        ProfileScaffold {
            // The camera path opens the photo screen with null, while a gallery pick passes its
            // uri. A sent question's string goes to the chat navigation.
            PhotoSection(
                // The bottom bar lies over the tab's foot, so the content ends above it.
                Modifier.padding(DefaultSpacer).padding(bottom = 88.dp), state, onAction,
                onSuccess = { onTakePhotoNavigation(null) },
                onUpdate = onAiChatNavigation,
                error = { uri -> onTakePhotoNavigation(uri) },
            )
        }
    }
    // Composed after the frame and outside the hints. Each dialog opens its own window, so it
    // shows above the tab either way.
    ProfileContent(state, onAction, onProfileNavigation, onPurchasePageNavigation)
}

/** The tab's frame: its background, and the tab's messages over its top. */
@Composable
fun ProfileScaffold(content: @Composable () -> Unit) {
    // One host component per composition of the frame, kept across recompositions.
    val component = remember { SnackbarHostComponent() }
    // Collects the shared message flow for as long as the frame stays composed and hands each
    // message to the host.
    LaunchedEffect(component) {
        SnackbarController.messages.collect { component.show(it) }
    }
    // Snackbar here is the Material 3 component, by import, so only the message text is shown. The
    // cast holds for messages from SnackbarController, whose flow carries only SnackbarMessage.
    // The modifier gives the whole tab its light blue background.
    SnackbarHost(
        component = component,
        snackbarContent = { message -> Snackbar(Modifier.padding(16.dp)) { Text((message as SnackbarMessage).text) } },
        modifier = Modifier.fillMaxSize().background(AppColors.lightBlue),
        actionContent = content,
    )
}

/**
 * The question: its field, the photos (the camera [onSuccess], the gallery whose pick goes to the crop [error]) and
 * the send button, whose sent question opens the chat ([onUpdate]).
 */
@Composable
fun PhotoSection(
    modifier: Modifier,
    state: AiMainScreenState,
    onAction: (AiMainAction) -> Unit,
    onSuccess: () -> Unit,
    onUpdate: (String) -> Unit,
    error: (String) -> Unit,
) {
    Box(modifier) {
        // Maps AiMainContent's callbacks onto actions. Text edits update the query, and
        // onSuggestionClick removes an attached image. onRetry asks for a response that reports to
        // onUpdate, and onBack starts image selection whose result goes to error. onClose calls
        // onSuccess directly.
        AiMainContent(
            viewModelState = state,
            onQueryChange = { onAction(AiMainAction.OnQueryChanged(it)) },
            onSubmit = { },
            onClose = onSuccess,
            onSuggestionClick = { onAction(AiMainAction.OnDeleteSelectedImage(it)) },
            onRetry = { onAction(AiMainAction.OnGetResponse(onUpdate)) },
            onBack = { onAction(AiMainAction.OnImagesSelect(error)) },
        )
    }
}

/** The prompts that show instead of sending: sign in, buy a tariff, or the premium day's limit reached. */
@Composable
fun ProfileContent(
    state: AiMainScreenState,
    onAction: (AiMainAction) -> Unit,
    onProfileNavigation: () -> Unit,
    onPurchasePageNavigation: () -> Unit,
) {
    // Each alert has its own flag, so more than one dialog can be composed at once.
    if (state.isShowAuthorizationAlert) {
        IllustrationDialog(
            { onAction(AiMainAction.OnHideAuthorizationAlert) },
            Illustration.Auth,
            "Войди c VK ID",
            "Чтобы задать больше вопросов",
        ) {
            // The alert flag is cleared before navigating, so it is already off when the user
            // returns.
            AppButton(modifier = Modifier.fillMaxWidth(), onClick = {
                onAction(AiMainAction.OnHideAuthorizationAlert)
                onProfileNavigation()
            }, content = { HintOrLoginContent(kind = 1) })
        }
    }
    if (state.isShowPurchaseAlert) {
        TextDialog(
            { onAction(AiMainAction.OnHidePurchaseAlert) },
            "Подключи тариф",
            "Чтобы задать больше вопросов",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), onClick = {
                onAction(AiMainAction.OnHidePurchaseAlert)
                onPurchasePageNavigation()
            }, content = { ConnectButtonContent() })
        }
    }
    // Shows the daily limit from state as a number in the text. Its only button just hides the
    // alert and uses the secondary colours.
    if (state.isShowOffLimitAlert) {
        TextDialog(
            { onAction(AiMainAction.OnHideOffLimitAlert) },
            "Лимит вопросов на сегодня исчерпан",
            "Доступно вопросов в день: ${state.currentLimit}",
        ) {
            AppButton(modifier = Modifier.fillMaxWidth(), colors = ButtonColors.Secondary, onClick = {
                onAction(AiMainAction.OnHideOffLimitAlert)
            }, content = { GotItButtonContent() })
        }
    }
}

/** The question field, with the placeholder while it is empty. */
@Composable
fun TitleBar(
    title: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    style: TextStyle?,
    onAction: (String) -> Unit,
) {
    // A null style falls back to a 16sp, text-coloured style in the app font.
    ChipSurface(modifier = modifier, shape = RoundedCornerShape(16.dp), border = BorderStroke(1.dp, AppColors.stroke)) {
        // The keyboard's Send key passes the current text to onAction, and the test tag lets UI
        // tests find the field.
        BasicTextField(
            value = title,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxSize().padding(16.dp).testTag("ai_query"),
            textStyle = style ?: TextStyle(fontSize = 16.sp, lineHeight = 20.sp, color = AppColors.text, fontFamily = AppTheme.typography.fontFamily),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onAction(title) }),
            decorationBox = { inner -> TaskInputContent(0, title, inner) },
        )
    }
}

/** The large "add a photo of the task" button, shown while no photo is attached. */
@Composable
fun ActionButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    // Clipping comes before clickable, so the touch bounds follow the 16dp rounded shape.
    // Disabling stops clicks but keeps the same look.
    ChipSurface(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).clickable(enabled = enabled, onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = AppColors.accent.copy(alpha = 0.1f),
        contentColor = AppColors.accent,
        contentAlignment = Alignment.Center,
    ) { AddTaskPhotoContent() }
}

/** An attached photo; a tap removes it. */
@Composable
fun ProfileIconButton(imgBitmap: ImageBitmap, onClick: () -> Unit) {
    // A fixed 64dp tile with Crop scaling. Clip comes before clickable to keep taps inside the
    // rounded corners, and the whole tile, not just the close icon, removes the photo.
    Box(Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick), contentAlignment = Alignment.TopEnd) {
        Image(imgBitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // The close icon sits in the top-end corner on a half-transparent dark circle, and its
        // description is read out by accessibility services.
        Icon(MaterialIcons.createClose(), contentDescription = "Удалить", tint = Color.White,
            modifier = Modifier.padding(4.dp).size(16.dp).background(AppColors.dark.copy(alpha = 0.5f), CircleShape))
    }
}

/** A small photo-source button beside the send button. */
@Composable
fun ProfileHeader(onClick: () -> Unit, icon: ImageVector, enabled: Boolean) {
    // enabled switches both the click handling and the look: an accent tint when on, and a grey
    // fill with the hint tint when off.
    ChipSurface(
        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)).clickable(enabled = enabled, onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = if (enabled) AppColors.accent.copy(alpha = 0.1f) else AppColors.disabled.copy(alpha = 0.2f),
        contentColor = if (enabled) AppColors.accent else AppColors.hint,
        contentAlignment = Alignment.Center,
    ) { Icon(icon, contentDescription = null) }
}

/** The box a hint's text stands in. */
@Composable
fun HintBox(content: @Composable ColumnScope.() -> Unit) {
    // A white rounded card with 16dp inner padding and 4dp between its lines.
    ChipSurface(shape = RoundedCornerShape(16.dp), color = Color.White) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp), content = content)
    }
}

@Composable
fun HintTitle(text: String) = Text(text, style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = AppColors.text))

@Composable
fun HintText(text: String) = Text(text, style = TextStyle(fontSize = 16.sp, color = AppColors.textSecondary))

@Composable
fun HintDescription(text: String) = HintText(text)

@Composable
fun SubtitleText(text: String) = HintText(text)

/**
 * Semibold in the accent colour, unlike the grey hint text.
 */
@Composable
fun ErrorMessage(text: String) = Text(text, style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = AppColors.accent))
