/*
 * Shared pieces of the photo screen. The two enums decide what the screen shows and how the
 * control bar is laid out. captureImage turns the camera controller's result into bytes or null,
 * so callers only test for null. CallbackImplementation turns the gallery picker's string callback
 * into CameraViewModel calls.
 */
package app.camera

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.camera3.CameraController
import app.camera3.ImageCaptureResult
import app.icons.MaterialIcons

/** What the photo screen shows: nothing yet, the live camera, or the picture to crop. */
enum class ActionState { Idle, Photo, Crop }

/** The control bar's layout: pick, capture and torch; cancel beside the shutter; the crop's confirm alone. */
enum class CropStage { Select, Preview, Crop }

/**
 * The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing back.
 */
val ArrowBackIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

/**
 * A getter, so createCheck runs again on every read.
 */
val CheckIcon: ImageVector get() = MaterialIcons.createCheck()

/** Keeps the title clear of the status bar. */
fun Modifier.titleBarInsets(): Modifier = statusBarsPadding()

/** Keeps the controls clear of the navigation bar. */
fun Modifier.controlBarInsets(): Modifier = navigationBarsPadding()

/** Holds a slot of the control bar open. */
@Composable
fun EmptySlot(modifier: Modifier) = Spacer(modifier)

/** The picture the camera takes, as JPEG bytes; null when the capture failed. */
suspend fun captureImage(controller: CameraController): ByteArray? =
    when (val result = controller.takePicture()) {
        is ImageCaptureResult.Success -> result.byteArray
        is ImageCaptureResult.Error -> null
    }

/** The gallery's answer: a picked image goes to the crop; the pick is counted. */
class CallbackImplementation(private val viewModel: CameraViewModel) : (String?) -> Unit {
    override fun invoke(uri: String?) {
        // A null uri means nothing was picked: no crop event is sent and nothing is counted.
        if (uri == null) return
        // The crop event is sent first and onPicked follows, so the pick is counted only after the
        // image has gone to the view model.
        viewModel.onEvent(CameraEvent.OnInitialGalleryImage(uri))
        viewModel.onPicked()
    }
}
