package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.camera3.CameraController
import preview.CameraPreview
import ui.draw.CropState
import ui.draw.ImageCropper

/**
 * The photo screen's body for one stage: the live camera, the picture in the crop editor, or a black box while
 * nothing is loaded yet.
 */
@Composable
fun ImageTitleContent(
    state: CameraScreenState,
    controller: MutableState<CameraController?>,
    actionState: ActionState,
    cropState: MutableState<CropState?>,
) {
    Box(Modifier.fillMaxSize()) {
        when (actionState) {
            ActionState.Photo -> {
                // Both callbacks are remembered without keys, so they are built once per stay in
                // this stage.
                val configure = remember { CameraPreviewConfigurer() }
                val onReady = remember { ControllerStateSetter(controller) }
                CameraPreview(Modifier.matchParentSize(), configure, onReady)
            }

            ActionState.Crop -> {
                val image = state.originalBitmap
                // Nothing is drawn until a picture exists.
                if (image != null) {
                    // A new editor for each picture; the screen's crop button reads it from cropState.
                    val editor = remember(image) { CropState(image) }
                    LaunchedEffect(editor) { cropState.value = editor }
                    ImageCropper(editor, Modifier.matchParentSize())
                }
            }

            // While loading, a black box fills the parent in place of the preview.
            ActionState.Idle -> Box(Modifier.matchParentSize().background(Color.Black, RectangleShape))
        }
    }
}
