/*
 * Stand-in for CameraK's preview (not served; see app/camera3/CameraController.kt): it shows a dark viewfinder,
 * applies the configuration and hands the code its controller.
 */
package preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.camera3.CameraController
import previewscope.CameraPreviewScope

@Composable
fun CameraPreview(
    modifier: Modifier,
    cameraConfiguration: (CameraPreviewScope) -> Unit,
    onCameraControllerReady: (CameraController) -> Unit,
) {
    val controller = remember { CameraPreviewScope().also(cameraConfiguration).build() }
    LaunchedEffect(controller) { onCameraControllerReady(controller) }
    Box(modifier.background(Color(0xFF14141B)))
}
