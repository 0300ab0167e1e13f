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
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarTinted
import profile.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AssistantViewModel(
    private val userRepository: UserRepository,
    private val system: StorageApi,
    private val imageStackManager: ItemActions,
    private val imagePicker: ImagePicker,
    private val connectivityManager: NetworkMonitor,
    private val sendRequestUseCase: AiSendRequestUseCase,
    private val analyticsService: ChatDataSource
) : BaseViewModel<AiMainScreenState>() {

    // переменная для сохранения Job коллектора подписки на профиль пользователя
    // используем для управления жизненным циклом подписки: закрыть её при разрушении ViewModel
    private var userJob: Job? = null

    // переменная для сохранения Job коллектора стеков изображений
    private var stackJob: Job? = null

    // переменная для сохранения Job коллектора состояния экрана
    private var inputJob: Job? = null

    // переменная для сохранения Job подписки на события с задержкой (debounce)
    private var debounceJob: Job? = null

    override fun createInitialState(): AiMainScreenState = AiMainScreenState()

    /**
     * The initial state is dispatched first, then four collectors start in viewModelScope; their
     * Jobs are kept so onCleared can cancel them.
     */
    override suspend fun loadedInitialData() {
        updateState(InitialStateUpdater(this))

        userJob = userRepository.observeUser()
            .onEach { profile ->
                updateState(PromptUpdater(profile, 0))
            }
            .launchIn(viewModelScope)

        stackJob = imageStackManager.state
            .onEach { images ->
                updateState(ImagesChanged(images))
            }
            .launchIn(viewModelScope)

        inputJob = _queryState.onEach { msg ->
            updateState(QueryChanged(msg))
        }.launchIn(viewModelScope)

        // Only changed queries pass, and only after 2000 ms without a new value.
        debounceJob = _queryState.distinctUntilChanged().debounce(2000).onEach { msg -> updateState(QueryChanged(msg)) }
            .launchIn(viewModelScope)
    }

    fun handleEvent(event: AiMainAction) {
        when (event) {
            is AiMainAction.OnGetResponse -> {
                // Loading is set first; the compression below runs synchronously on the thread
                // that calls handleEvent.
                updateState(SetLoading)
                val files = mutableListOf<File>()
                // изображения сжимаются в JPEG и передаются в хранилище, неудачные пропускаются
                state.value.processedImages.forEach { image ->
                    val bitmap = image.asAndroidBitmap()
                    val stream = ByteArrayOutputStream()
                    // Quality 90 on the 0–100 scale; each whole JPEG is held in memory before it
                    // goes to storage.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    val bytes = stream.toByteArray()
                    when (val file = system.decode(bytes)) {
                        is LoadResult.Failure -> {}
                        is LoadResult.PaymentSuccess -> files.add(file.file)
                    }
                }
                // The query is read before launching, so the request uses the text that was
                // current when the action arrived.
                val query = state.value.query
                // The request runs on Dispatchers.Default, so the callback is invoked off the main
                // thread.
                viewModelScope.launch(Dispatchers.Default) {
                    val response = sendRequestUseCase.execute(files, query)
                    event.callback(response)
                }
            }

            is AiMainAction.OnQueryChange -> {
                // Exactly 500 characters is allowed; the snackbar is shown only while
                // isCharacterLimit is still false.
                if (event.query.length > 500 && !state.value.isCharacterLimit) {
                    SnackbarController.show(
                        SnackbarContent(
                            SnackbarType.Message,
                            SnackbarMessage(
                                tinted = SnackbarTinted.Default,
                                text = "Достигнут лимит символов: 500",
                                null
                            )
                        )
                    )
                }
                // The text is stored even past 500; only the flag marks the overflow.
                updateState(
                    QueryChanged(
                        query = event.query,
                        isCharacterLimit = event.query.length > 500
                    )
                )
            }

            is AiMainAction.OnImagesSelect -> {
                // The picker gets a handler built from this ViewModel and the action's callback.
                imagePicker.accept(ImagesPickedHandler(this, event.callback))
            }

            is AiMainAction.OnDeleteSelectedImage -> imageStackManager.delete(event.bitmap)
            AiMainAction.HideAuthorizationAlert -> updateState(ResetLocal)
            AiMainAction.HideOffLimitAlert -> updateState(Reset)
            AiMainAction.HidePurchaseAlert -> updateState(ResetGlobal)
            AiMainAction.OnHintShown -> {
                userRepository.markHintShown()
                updateState(SetImageUriState)
            }
        }
    }

    /**
     * Cancels every collector started in loadedInitialData and drops the Job references.
     */
    override fun onCleared() {
        super.onCleared()
        userJob?.cancel()
        userJob = null
        stackJob?.cancel()
        stackJob = null
        inputJob?.cancel()
        inputJob = null
        debounceJob?.cancel()
        debounceJob = null
    }
}
