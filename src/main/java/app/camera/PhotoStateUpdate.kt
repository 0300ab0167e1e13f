package app.camera

/**
 * Switches to photo mode, drops any cropped image and keeps the other state fields.
 */
class PhotoStateUpdate : (CameraState) -> CameraState {
    override fun invoke(state: CameraState): CameraState = state.copy(
        mode = CameraMode.Photo,
        croppedBitmap = null
    )
}
