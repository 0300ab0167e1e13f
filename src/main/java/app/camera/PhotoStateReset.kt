package app.camera

/**
 * Ignores the incoming state and rebuilds it from defaults plus photo mode.
 */
class PhotoStateReset : (CameraState) -> CameraState {
    override fun invoke(it: CameraState): CameraState {
        return CameraState(
            mode = CameraMode.Photo,
            croppedBitmap = null
        )
    }
}
