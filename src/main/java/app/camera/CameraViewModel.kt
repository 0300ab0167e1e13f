/*
 * Handles camera screen events by updating screen state through reducer objects passed to
 * updateState, sending analytics messages and adding crop results to the image stack. Capture and
 * gallery loading move the screen toward cropping, while the clear and initial-camera events
 * return it to photo mode through PhotoStateReset or PhotoStateUpdate. Analytics calls are
 * launched on the IO dispatcher in viewModelScope, so event handling does not wait for them and
 * they are cancelled with the view model.
 */
package app.camera

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.viewModelScope
import analytics.AiAnalytics.AiStatusEvents
import app.chat.source.ChatDataSource as AnalyticsService
import app.ui2.ItemActions as ImageStackManager
import platform.ImagePicker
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
) : BaseViewModel<CameraScreenState>() {
    override fun createInitialState(): CameraScreenState = CameraScreenState()

    override suspend fun loadedInitialData() {}

    /**
     * Each branch runs on the caller's thread except the analytics launches, so the gallery file
     * copy and decode also run there.
     */
    fun onEvent(event: CameraEvent) {
        when (event) {
            is CameraEvent.OnImageCapture -> {
                updateState(
                    action = CropBitmapUpdate2(bytes = event.byteArray)
                )

                viewModelScope.launch(Dispatchers.IO) {
                    analyticsService.sendMessage(AiStatusEvents.build(AiStatusEvents.Action.TakePhoto, null))
                }
            }

            is CameraEvent.OnImageCrop -> {
                val imageBitmap = event.imageBitmap

                val callback = event.callback

                viewModelScope.launch(Dispatchers.IO) {
                    analyticsService.sendMessage(AiStatusEvents.build(AiStatusEvents.Action.CropPhoto, null))
                }

                // The bitmap is added to the stack before the callback runs, so the callback
                // already sees it there.
                imageStackManager.add(imageBitmap)

                callback.invoke()
            }

            CameraEvent.OnClearData -> {
                updateState(action = PhotoStateReset())
            }

            CameraEvent.OnInitialCamera -> {
                updateState(action = PhotoStateUpdate())
            }

            is CameraEvent.OnInitialGalleryImage -> {
                val stringUri = event.stringUri

                // A Failure result is ignored and the state stays unchanged; on success the cached
                // file is read fully into memory.
                val file = system.copyUriToCache(uriString = stringUri)

                when (file) {
                    is LoadResult.Failure -> Unit
                    is LoadResult.PaymentSuccess -> {
                        val bytes = file.data.readBytes()

                        // decodeByteArray returns null for non-image data, which leaves the state
                        // unchanged.
                        val croppedBitmap = BitmapFactory.decodeByteArray(
                            bytes,
                            0,
                            bytes.size
                        )?.asImageBitmap() ?: return

                        updateState(action = CropBitmapUpdate(croppedBitmap = croppedBitmap))
                    }
                }
            }

            CameraEvent.OnPickImage -> {
                // The picker receives a callback object that holds this view model.
                imagePicker.accept(
                    CallbackImplementation(
                        viewModel = this
                    )
                )
            }
        }
    }

    /** Counts a picture picked from the gallery. */
    fun onPicked() {
        // PickImageCoroutine sends the select-photo analytics event on the IO dispatcher, off the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) { PickImageCoroutine(this@CameraViewModel).run() }
    }
}
