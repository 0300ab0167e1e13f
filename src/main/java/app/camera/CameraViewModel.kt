package app.camera

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsService
import analytics.AnalyticsEvent
import app.images.ImageStackManager
import app.platform.contract.ImagePicker
import app.platform.contract.PlatformSystem
import app.result.LoadResult
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraViewModel(
    val imagePicker: ImagePicker,
    val system: PlatformSystem,
    val imageStackManager: ImageStackManager,
    val analyticsService: AnalyticsService
) : BaseViewModel<CameraState>() {
    override fun createInitialState(): CameraState = CameraState()

    override suspend fun loadedInitialData() {}

    fun onEvent(event: CameraEvent) {
        when (event) {
            is CameraEvent.ImageCaptureEvent -> {
                updateState(
                    action = ImageCapturedUpdate(byteArray = event.byteArray)
                )

                // Analytics runs on IO in the background and does not delay the state update.
                viewModelScope.launch(Dispatchers.IO) {
                    analyticsService.logEvent(
                        AnalyticsEvent.Factory.create(AnalyticsEvent.Factory.Type.SaveImageCapture, null)
                    )
                }
            }

            is CameraEvent.ImageCropEvent -> {
                val imageBitmap = event.imageBitmap

                val callback = event.callback

                viewModelScope.launch(Dispatchers.IO) {
                    analyticsService.logEvent(
                        AnalyticsEvent.Factory.create(AnalyticsEvent.Factory.Type.CropImage, null)
                    )
                }

                // The crop is applied before callback runs, so the callback sees the updated
                // stack.
                imageStackManager.cropImage(imageBitmap = imageBitmap)

                callback.invoke()
            }

            CameraEvent.ClearDataEvent -> {
                updateState(action = PhotoStateReset())
            }

            CameraEvent.InitialCameraEvent -> {
                updateState(action = PhotoStateUpdate())
            }

            is CameraEvent.InitialGalleryImageEvent -> {
                val stringUri = event.stringUri

                // Copying the file and decoding the bitmap run on the caller's thread. A failed
                // copy leaves the state unchanged.
                val file = system.copyUriToCache(uriString = stringUri)

                when (file) {
                    is LoadResult.Failure -> Unit
                    is LoadResult.PaymentSuccess -> {
                        val bytes = file.value.readBytes()

                        // decodeByteArray returns null for non-image data, and asImageBitmap then
                        // fails.
                        val croppedBitmap = BitmapFactory.decodeByteArray(
                            bytes,
                            0,
                            bytes.size
                        ).asImageBitmap()

                        updateState(action = CropBitmapUpdate(croppedBitmap = croppedBitmap))
                    }
                }
            }

            CameraEvent.PickImageEvent -> {
                imagePicker.pick(
                    callback = CallbackImplementation(
                        viewModel = this
                    )
                )
            }
        }
    }
}
