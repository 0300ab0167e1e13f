package app.camera

import androidx.compose.runtime.MutableState

/**
 * A plain function object that writes each controller it receives into the given Compose state.
 */
private class ControllerStateSetter(private val state: MutableState<CameraController>) :
  (CameraController) -> Unit {
    override fun invoke(value: CameraController) {
      state.value = value
    }
  }
