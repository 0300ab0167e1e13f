/*
 * Shows the camera flow and routes its one main button by stage. CameraScreen gets the view model,
 * collects its state, sends one start event and hands everything to CameraPane. CameraPane keeps
 * local UI state: the title, the torch flag, and the controller and crop holders that it shares
 * with ImageTitleContent. On a press, the main button reads the current ActionState: Photo
 * captures from the controller, Crop runs the crop, and Idle does nothing. CameraControls turns
 * the ActionState into a CropStage, and TaskTitle draws the header.
 */
package app.camera

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.camera3.CameraController
import app.camera3.TorchMode
import palette.AppColors
import ui.draw.CropState
import app.ui.components.ButtonColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun CameraScreen(
    screenArgument: String?,
    onGoBack: () -> Unit,
) {
    // The view model comes from Koin, and the state is collected only while the lifecycle is at
    // least started.
    val viewModel = koinViewModel<CameraViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Back presses are consumed while the camera is shown
    BackHandler { }
    // Keyed on Unit, so the argument is sent once when the screen enters composition; a later
    // change to screenArgument is not re-sent. No argument starts the live camera; a picked
    // image's URI goes straight to the crop.
    LaunchedEffect(Unit) {
        if (screenArgument == null) viewModel.onEvent(CameraEvent.OnInitialCamera)
        else viewModel.onEvent(CameraEvent.OnInitialGalleryImage(screenArgument))
    }
    CameraPane(
        state = state,
        onEvent = viewModel::onEvent,
        onBack = onGoBack
    )
}

@Composable
fun CameraPane(
    state: CameraScreenState,
    onEvent: (CameraEvent) -> Unit,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // This flag reaches CameraControls as showHint. It starts false and only the torch button
    // flips it.
    var isEmpty by remember { mutableStateOf(false) }
    // The first frame shows the Photo title even though the state starts as Idle. After that frame
    // the effect below replaces it, so Idle gives an empty title.
    var topTitle by remember { mutableStateOf("Сфотографируй задание") }
    // Both holders go to ImageTitleContent as MutableState objects, not their values, so it can
    // fill them. This pane reads .value only when a button is pressed.
    val cropState = remember { mutableStateOf<CropState?>(null) }
    val controller = remember { mutableStateOf<CameraController?>(null) }
    val taskState = state.actionState

    LaunchedEffect(state.actionState) {
        topTitle = when (state.actionState) {
            ActionState.Photo -> "Сфотографируй задание"
            ActionState.Crop -> "Выдели нужное задание"
            ActionState.Idle -> ""
        }
    }

    Column {
        TaskTitle(topTitle, onBack)
        val onPick = { onEvent(CameraEvent.OnPickImage) }
        val onCapture: () -> Unit = {
            scope.launch {
                // This lambda is rebuilt on every recomposition, so a press acts on the stage from
                // the latest composition.
                when (state.actionState) {
                    ActionState.Photo -> {
                        // A press before any controller exists does nothing.
                        val ct = controller.value ?: return@launch
                        // If the capture returns null, no event is sent and the stage stays Photo.
                        captureImage(ct)?.let { onEvent(CameraEvent.OnImageCapture(byteArray = it)) }
                    }

                    ActionState.Crop -> {
                        val ct = cropState.value ?: return@launch
                        // The crop runs on Dispatchers.Default to keep the main thread free; a
                        // null result sends no event. The event goes back (it navigates) on the
                        // main thread.
                        withContext(Dispatchers.Default) { ct.transform() }
                            ?.let { withContext(Dispatchers.Main) { onEvent(CameraEvent.OnImageCrop(it, onBack)) } }
                    }

                    ActionState.Idle -> Unit
                }
            }
        }

        // The content animates whenever the stage changes. weight(1f) gives it the height left
        // between the title and the controls.
        AnimatedContent(targetState = state.actionState, modifier = Modifier.weight(1f)) { actionState ->
            ImageTitleContent(
                state = state,
                controller = controller,
                actionState = actionState,
                cropState = cropState,
            )
        }

        // Cancel drops the picture and goes back to the camera.
        val onCancel = { onEvent(CameraEvent.OnClearData) }
        // The torch button switches the torch and flips its flag; the flag flips even with no
        // controller yet.
        val onTorch = {
            controller.value?.let { it.torchMode = if (it.torchMode == TorchMode.ON) TorchMode.OFF else TorchMode.ON }
            isEmpty = !isEmpty
        }
        // The arguments are matched by position: cancel becomes onCropClick, capture becomes
        // onNextClick, and torch becomes onSecondaryClick.
        CameraControls(onPick, onCancel, onCapture, onTorch, isEmpty, taskState)
    }
}

@Composable
fun CameraControls(
    onPickClick: () -> Unit,
    onCropClick: () -> Unit,
    onNextClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    showHint: Boolean,
    stage: ActionState,
    modifier: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 24.dp,
        end = 16.dp,
        bottom = 20.dp
    ),
) {
    val buttonStyle = ButtonColors.Primary

    Surface(color = AppColors.dark, contentColor = Color.White) {
        CropScreenContent(
            modifier = modifier,
            stage = when (stage) {
                ActionState.Photo -> CropStage.Select
                ActionState.Crop -> CropStage.Crop
                ActionState.Idle -> CropStage.Preview
            },
            onPickClick = onPickClick,
            buttonStyle = buttonStyle,
            onCropClick = onCropClick,
            onNextClick = onNextClick,
            onSecondaryClick = onSecondaryClick,
            showHint = showHint
        )
    }
}

@Composable
fun TaskTitle(
    text: String,
    onClick: () -> Unit,
    modifier: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
    elevation: Float = 10f
) {
    Surface(
        modifier = Modifier.zIndex(10000f),
        color = AppColors.dark,
        contentColor = Color.White
    ) {
        ImageTitleContent(
            modifier = modifier,
            spacing = elevation.dp,
            text = text,
            onBackClick = onClick
        )
    }
}
