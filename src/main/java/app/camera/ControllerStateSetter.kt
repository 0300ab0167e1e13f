/*
 * Callback that writes each CameraController it receives into the wrapped Compose state, replacing
 * the earlier value.
 */
package app.camera

import androidx.compose.runtime.MutableState
import app.camera3.CameraController

internal class ControllerStateSetter(private val state: MutableState<CameraController?>) :
  (CameraController) -> Unit {
    override fun invoke(value: CameraController) {
      state.value = value
    }
  }
