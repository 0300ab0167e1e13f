/*
 * Backs the assistant screen with AiMainScreenState. loadedInitialData seeds the hint flag and
 * starts three collectors: they copy the user's avatar URL and the image stack into state and pass
 * debounced queries to QueryChangedHandler. handleEvent turns each AiMainAction into a state
 * change or a side effect. Sending compresses the processed images to JPEG, saves them through
 * system, calls the send use case on Dispatchers.Default and reports the result back on the main
 * thread. The three Jobs stay null until loadedInitialData runs, and onCleared cancels them.
 */
package app.ui.screen

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.result.LoadResult
import java.io.ByteArrayOutputStream
import java.io.File
import app.ui2.ItemActions
import app.chat.source.ChatDataSource
import app.content.AiSendRequestUseCase
import app.content.SendResult
import app.platform.contract.PlatformSystem as StorageApi
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarType
import network.ConnectivityManager as NetworkMonitor
import platform.ImagePicker
import profile.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssistantViewModel(
    private val userRepository: UserRepository,
    private val system: StorageApi,
    private val imageStackManager: ItemActions,
    private val imagePicker: ImagePicker,
    private val connectivityManager: NetworkMonitor,
    private val sendRequestUseCase: AiSendRequestUseCase,
    internal val analyticsService: ChatDataSource
) : BaseViewModel<AiMainScreenState>() {

    // переменная для сохранения Job коллектора подписки на профиль пользователя
    // используем для управления жизненным циклом подписки: закрыть её при разрушении ViewModel
    private var userJob: Job? = null

    // переменная для сохранения Job коллектора стеков изображений
    private var stackJob: Job? = null

    // переменная для сохранения Job подписки на события с задержкой (debounce)
    private var debounceJob: Job? = null

    override fun createInitialState(): AiMainScreenState = AiMainScreenState()

    /**
     * The session flag is read before any collector is launched, so hint visibility is set first;
     * each collector runs in viewModelScope and its Job is kept for onCleared.
     */
    override suspend fun loadedInitialData() {
        // The hints show once: until the user has seen them.
        updateState { copy(isHintViewed = userRepository.isSessionFlagSet()) }

        // A null profile or a missing avatar gives an empty userAvatarUrl rather than null.
        userJob = userRepository.profileFlow()
            .onEach { profile ->
                updateState { copy(userAvatarUrl = profile?.avatarUrl.orEmpty()) }
            }
            .launchIn(viewModelScope)

        // Each emission replaces processedImages as a whole, so images deleted through
        // imageStackManager leave the screen only when this collector receives the new stack.
        stackJob = imageStackManager.state
            .onEach { images ->
                updateState { copy(processedImages = images) }
            }
            .launchIn(viewModelScope)

        // Only queries of four or more characters pass, only changed ones, and only after 2000 ms
        // without a new value; each is counted as entered text.
        debounceJob = QueryStringFlow(QueryMappedFlow(state)).distinctUntilChanged().debounce(2000)
            .onEach { msg -> QueryChangedHandler(this).handle(msg) }
            .launchIn(viewModelScope)
    }

    fun handleEvent(event: AiMainAction) {
        when (event) {
            is AiMainAction.OnGetResponse -> {
                // Set before compression starts and cleared only on the main thread, after the use
                // case has returned.
                updateState { copy(isLoading = true) }
                // Saved files keep the order of processedImages; with three images where the
                // second fails to save, two files are sent.
                val files = mutableListOf<File>()
                // изображения сжимаются в JPEG и передаются в хранилище, неудачные пропускаются
                state.value.processedImages.forEach { image ->
                    val bitmap = image.asAndroidBitmap()
                    val stream = ByteArrayOutputStream()
                    // Compression and saving run on the thread that called handleEvent, before the
                    // coroutine is launched; 90 is the JPEG quality on the 0 to 100 scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    val bytes = stream.toByteArray()
                    when (val file = system.saveImageBytes(bytes)) {
                        is LoadResult.Failure -> {}
                        is LoadResult.PaymentSuccess -> files.add(file.data)
                    }
                }
                // The query is read once here, so edits made while the request runs change neither
                // what is sent nor what the callback receives.
                val query = state.value.query
                // The request runs on Dispatchers.Default; its outcome is shown on the main thread:
                // a sent question opens the chat with it, a spent limit shows the prompt of the
                // user's tier, a failure a message.
                viewModelScope.launch(Dispatchers.Default) {
                    // ArrayList(files) gives the use case its own copy of the list.
                    val response = sendRequestUseCase(ArrayList(files), query)
                    withContext(Dispatchers.Main) {
                        updateState { copy(isLoading = false) }
                        when (response) {
                            is LoadResult.Failure -> SnackbarController.show(
                                SnackbarMessage(SnackbarType.Error, "Упс.. Что-то пошло не так", null)
                            )
                            is LoadResult.PaymentSuccess -> when (val result = response.data) {
                                SendResult.Sent -> event.callback(query)
                                SendResult.AnonymousLimit -> updateState(ShowAuthorizationAlertUpdate())
                                SendResult.RegularLimit -> updateState { copy(isShowPurchaseAlert = true) }
                                is SendResult.PremiumLimit -> updateState { copy(isShowOffLimitAlert = true, currentLimit = result.limit) }
                            }
                        }
                    }
                }
            }

            is AiMainAction.OnQueryChanged -> {
                // The message appears only when the query first goes over the limit. At 501
                // characters with isCharacterLimit still false it shows, and the update below
                // passes true, so a 502nd character shows nothing; dropping back to 500 passes
                // false and lets it show again.
                if (event.query.length > 500 && !state.value.isCharacterLimit) {
                    SnackbarController.show(
                        SnackbarMessage(
                            SnackbarType.Message,
                            text = "Достигнут лимит символов: 500",
                            null
                        )
                    )
                }
                // The query is stored in full even past 500 characters; only the flag marks the
                // overflow.
                updateState(
                    QueryChangedUpdate(
                        query = event.query,
                        isCharacterLimit = event.query.length > 500
                    )
                )
            }

            is AiMainAction.OnImagesSelect -> {
                imagePicker.accept(ImagesPickedHandler(this, event.callback))
            }

            is AiMainAction.OnDeleteSelectedImage -> imageStackManager.delete(event.bitmap)
            AiMainAction.OnHideAuthorizationAlert -> updateState(ResetStateUpdate())
            AiMainAction.OnHideOffLimitAlert -> updateState { copy(isShowOffLimitAlert = false) }
            AiMainAction.OnHidePurchaseAlert -> updateState { copy(isShowPurchaseAlert = false) }
            // Saves the hint as seen and also sets isHintViewed locally, because the session flag
            // is read only in loadedInitialData.
            AiMainAction.OnHindShowed -> {
                userRepository.markHintShown()
                updateState { copy(isHintViewed = true) }
            }
        }
    }

    /**
     * The ?. calls cover the case where loadedInitialData never ran and the Jobs are still null;
     * setting them to null drops the references to the cancelled collectors.
     */
    override fun onCleared() {
        super.onCleared()
        userJob?.cancel()
        userJob = null
        stackJob?.cancel()
        stackJob = null
        debounceJob?.cancel()
        debounceJob = null
    }
}
