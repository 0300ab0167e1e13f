package app.camera

/**
 * Reducer that switches to photo mode and clears the bitmap, copying every other field.
 */
class PhotoStateUpdate : (CameraScreenState) -> CameraScreenState {
    override fun invoke(state: CameraScreenState): CameraScreenState = state.copy(
        actionState = ActionState.Photo,
        originalBitmap = null
    )
}
