package app.camera

/**
 * Reducer that ignores the current state and builds a fresh photo-mode state with default values
 * elsewhere.
 */
class PhotoStateReset : (CameraScreenState) -> CameraScreenState {
    override fun invoke(it: CameraScreenState): CameraScreenState {
        return CameraScreenState(
            actionState = ActionState.Photo,
            originalBitmap = null
        )
    }
}
