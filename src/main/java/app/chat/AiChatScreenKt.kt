/*
 * Renders the AI chat screen, with the user's question as the first message and the assistant's
 * answers below it, followed by rating and navigation controls once there is more than one
 * message. AiChatScreen owns the view model, the scroll position and the leave-confirmation flag.
 * It passes state down through ChatContent to ChatMessagesList and routes events back up, turning
 * Retry into leaving the screen instead of forwarding it. While the answer is not ready, both
 * system back and the in-list back arrow open a confirmation dialog instead of leaving. A rejected
 * question replaces the whole list with an error illustration.
 */
package app.chat

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.painterResource
import com.gdz_ru.R
import org.koin.compose.viewmodel.koinViewModel
import app.ui.components.Section
import app.gallery.showFullscreenViewer
import app.ui.sheet.IllustrationDialog
import app.ui.components.Illustration
import app.ui.textstyle.AppTheme
import app.ui.components.ChipSurface
import app.ui.components.AppButton
import app.ui.components.ButtonColors
import app.ui.components.showIllustratedMessage

@Composable
fun ChatContent(
    modifier: Modifier,
    state: ButtonUpdate,
    scrollState: ScrollState,
    onEvent: (ChatEvent) -> Unit,
    onBack: () -> Unit
) {
    Section(
        modifier = modifier
    ) {
        // A question the server rejected shows the error illustration and its two actions instead of the list
        // (ChatScreenContent.java: AnimatedContent on isRejected with ChatResultContent).
        if (state.isRejected) {
            showIllustratedMessage(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                illustration = Illustration.Illustration3,
                title = "Не удалось загрузить ответ",
                subtitle = "Попробуйте снова или свяжитесь \nс нами",
            ) {
                AppButton(onClick = { onEvent(ChatEvent.OnOpenEmailClient) }, modifier = Modifier.fillMaxWidth()) { ContactUsButtonContent() }
                // Both buttons only emit events, and AiChatScreen never forwards Retry to the view
                // model: it turns Retry into onGoBackToMain.
                AppButton(onClick = { onEvent(ChatEvent.Retry) }, colors = ButtonColors.Secondary, modifier = Modifier.fillMaxWidth()) { ReturnHomeButtonContent() }
            }
        } else {
            ChatMessagesList(
                state = state,
                scrollState = scrollState,
                onEvent = onEvent,
                onBack = onBack
            )
        }
    }
}


@Composable
fun AiChatScreen(
    initialMessage: String,
    onGoBackToMain: () -> Unit
) {
    val viewModel = koinViewModel<AiChatViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // and viewer visibility freeze while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val isImageViewerVisible by viewModel.isImageViewerVisible.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // Kept with remember in this composition, not in the view model, so it resets to false
    // whenever the screen leaves composition.
    var showNotReady by remember { mutableStateOf(false) }

    // Leaving before the answer is ready asks for confirmation first
    BackHandler {
        if (state.isAnswerReady) onGoBackToMain() else showNotReady = true
    }

    // Keyed on Unit, so it runs once per entry into composition. The state it receives is the
    // value read at that first composition, so the initial message is sent only if that snapshot
    // had no messages.
    LaunchedEffect(Unit) {
        AiChatInitialMessageEffect(viewModel, initialMessage, state)
    }

    // Keep the newest content in view whenever the state changes
    LaunchedEffect(state) {
        // scrollBy clamps to the scroll range, so Float.MAX_VALUE lands exactly at the bottom.
        // Each new state value restarts the effect and cancels any scroll still in progress.
        scrollState.scrollBy(Float.MAX_VALUE)
    }

    ChatContent(
        modifier = Modifier.fillMaxSize().background(Color(0xFFD3E9FF)),
        state = state,
        scrollState = scrollState,
        onEvent = { if (it == ChatEvent.Retry) onGoBackToMain() else viewModel.onEvent(it) },
        onBack = { if (state.isAnswerReady) onGoBackToMain() else showNotReady = true }
    )

    if (isImageViewerVisible) {
        // The title comes from the newest message, while the images come from the first message,
        // the one whose thumbnails AnswerSection shows.
        showFullscreenViewer(
            title = state.messages.last().title,
            images = state.messages.first().images,
            onDismiss = { viewModel.hideImageViewer() }
        )
    }

    if (showNotReady) {
        // The dialog's back arrow only closes it; its forward arrow leaves the screen while the
        // answer is still unfinished.
        IllustrationDialog(
            onDismissRequest = { showNotReady = false },
            illustration = Illustration.Default,
            title = "Ответ ещё не готов",
            text = "Если вы сейчас выйдете, мы не сможем показать результат.",
            buttons = {
                NavigationBar(
                    onBack = { showNotReady = false },
                    onForward = onGoBackToMain
                )
            }
        )
    }
}


/**
 * Shows one assistant answer: an icon with a fixed caption, then the answer text with a thin
 * vertical line along its left edge.
 */
@Composable
fun AiAnswerHeader(message: ChatMessage, onClick: () -> Unit) {
    val lineColor = Color(0xFFB0D0E8)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_ai_assistant),
                contentDescription = null,
                modifier = Modifier.size(36.dp)
            )
            Text(text = "Ответ от ИИ ассистента", style = AppTheme.typography.title.smallStyle)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind { drawLine(lineColor, Offset.Zero, Offset(0f, size.height)) }
        ) {
            AnswerText(text = message.message, onClick = onClick)
        }
    }
}


@Composable
fun ChatMessagesList(
    state: ButtonUpdate,
    scrollState: ScrollState,
    onEvent: (ChatEvent) -> Unit,
    onBack: () -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // verticalScroll uses the ScrollState shared with AiChatScreen, which is what lets its
    // LaunchedEffect pin this list to the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .navigationBarsPadding()
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
            ChipSurface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp)
            ) {
                Column {
                    // Position decides the layout: index 0 is drawn as the user's question with
                    // thumbnails, and every later message as an assistant answer. For example,
                    // three messages give one question bubble followed by two answer headers.
                    state.messages.forEachIndexed { index, message ->
                        if (index == 0) {
                            AnswerSection(message = message, onClick = { onEvent(ChatEvent.ShowImages) })
                        } else {
                            AiAnswerHeader(message = message, onClick = { expanded = !expanded })
                        }
                    }
                }
            }
            // With only the question present (size 1) there is no answer yet, so navigation and
            // rating stay hidden.
            if (state.messages.size > 1) {
                // The bar appears only once isAnswerReady is true, and its forward arrow sends
                // Retry, which AiChatScreen turns into leaving the chat.
                AnimatedVisibility(visible = state.isAnswerReady) {
                    NavigationBar(onBack = onBack, onForward = { onEvent(ChatEvent.Retry) })
                }
                // Once the answer is there, it can be rated; after that, thanks.
                ChipSurface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                    // The first lambda sends OnSendReview(true) and the second
                    // OnSendReview(false). Once isReviewSent becomes true, the feedback content is
                    // replaced by the thanks content.
                    if (state.isReviewSent) ThanksForReviewContent()
                    else FeedbackSheetContent({ onEvent(ChatEvent.OnSendReview(true)) }, { onEvent(ChatEvent.OnSendReview(false)) })
                }
            }
        }
    }
}


/**
 * A 64 dp square clipped to shape, with a 1.5 dp light border drawn in that same shape; the whole
 * tile is clickable.
 */
@Composable
fun ImageThumbnail(image: ImageBitmap, onClick: () -> Unit, shape: Shape = RoundedCornerShape(12.dp)) {
    Box(
        modifier = Modifier
            .clip(shape)
            .size(64.dp)
            .clickable(onClick = onClick)
            .border(1.5.dp, Color(0xFFEEEEEE), shape),
        contentAlignment = Alignment.Center
    ) {
        // The inner box is filled with a translucent black background, and the image is drawn over
        // it, cropped to fill the tile.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.1f)),
            contentAlignment = Alignment.TopEnd
        ) {
            Image(
                bitmap = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(shape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Back and forward arrows with no content description; callers decide what each arrow does, and
 * both call sites use forward to leave the chat.
 */
@Composable
fun NavigationBar(onBack: () -> Unit, onForward: () -> Unit) {
    ChipSurface(shape = RoundedCornerShape(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            IconButton(onClick = onForward) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}


/**
 * Right-aligned block for the user's question. Blank text omits the bubble, and an empty image
 * list omits the thumbnail row, so a message with neither renders an empty column.
 */
@Composable
fun AnswerSection(message: ChatMessage, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End
    ) {
        if (message.message.isNotBlank()) {
            ChipSurface(
                modifier = Modifier.wrapContentWidth().padding(start = 16.dp),
                shape = RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp),
                color = Color(0xFFEEF2FD),
                contentColor = Color(0xFF060606)
            ) {
                Text(
                    text = message.message,
                )
            }
        }
        if (message.images.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (image in message.images) {
                    // Every thumbnail gets the same callback, so tapping any one of them emits
                    // ShowImages for the whole set, not for that single image.
                    ImageThumbnail(image = image, onClick = onClick)
                }
            }
        }
    }
}


/** The answer's text; a tap on it calls [onClick]. */
@Composable
fun AnswerText(text: String, onClick: () -> Unit) {
    // Padding comes before clickable, so the 12 dp start gap lies outside the tap area.
    Text(text = text, modifier = Modifier.padding(start = 12.dp).clickable(onClick = onClick))
}
