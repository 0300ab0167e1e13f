/*
 * Holds the book detail screen's state and turns each ViewEvent into work on viewModelScope. Open
 * records the id, restarts the job that follows the book record, and starts a contents load, which
 * Retry repeats for the same id. A tariff subscription started after construction keeps
 * isPremiumActive current. The favourite and download events read the current book or tariff
 * before acting, and every result reaches the screen through updateState.
 */
package bookdetail

import androidx.lifecycle.viewModelScope
import app.book.detail.BookContent
import app.books.repository.BookRepository
import app.chat.source.ChatDataSource
import app.content.GetBookContentUseCase
import app.domain.books.DownloadManager2
import app.domain.books.DownloadState
import app.result.LoadResult
import app.tariff.PlanCodes
import app.tasks.TaskManager
import app.tasks.TaskRepository
import app.ui2.FavouritesManager
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profile.repository.UserRepository

/**
 * The book detail screen: the book and its contents, the favourite heart, the offline copy, the tariff that
 * decides the premium panel, and the topic's tasks handed to the task screens.
 */
class BookDetailViewModel(
    val bookRepository: BookRepository,
    val taskRepository: TaskRepository,
    val favouritesManager: FavouritesManager,
    val userRepository: UserRepository,
    val analyticsService: ChatDataSource,
    private val getBookContentUseCase: GetBookContentUseCase,
    private val downloadManager: DownloadManager2,
    private val taskManager: TaskManager,
) : BaseViewModel<BookDetailScreenState>() {

    private var bookId: Int? = null
    /**
     * Both jobs are kept so that a new Open or load can cancel them, which keeps a previous book's
     * results from overwriting the new one's state.
     */
    private var bookJob: Job? = null
    private var contentJob: Job? = null

    override fun createInitialState() = BookDetailScreenState()

    override suspend fun loadedInitialData() {
        subscribeToUserTariff()
    }

    private fun subscribeToUserTariff() {
        // Each emitted plan sets isPremiumActive for as long as viewModelScope lives; the same
        // flow's current value is read on download.
        userRepository.tariffFlow()
            .map { it.plan }
            .onEach { plan -> updateState { copy(isPremiumActive = PlanCodes.isActive(plan)) } }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Open -> {
                // A repeated Open for the shown id returns early and leaves the running jobs
                // untouched.
                if (bookId == event.bookId) return
                bookId = event.bookId
                bookJob?.cancel()
                bookJob = viewModelScope.launch(Dispatchers.IO) { FetchBookContentSuspend(this@BookDetailViewModel, event.bookId)(this) }
                loadBookContent(event.bookId)
            }
            // Does nothing before the first Open; otherwise it reloads only the contents while the
            // book job keeps running.
            ViewEvent.Retry -> bookId?.let(::loadBookContent)
            is ViewEvent.TasksLoaded -> taskManager.setTasks(event.tasks)
            ViewEvent.Empty -> {
                val book = state.value.book ?: return
                viewModelScope.launch(Dispatchers.IO) { FavouritesChangedSuspend(book.isFavourites, this@BookDetailViewModel, book)(this) }
            }
            is ViewEvent.PrimaryAction -> {
                // Uses the tariff's current value rather than waiting for a new one.
                val isFree = PlanCodes.isFree(userRepository.tariffFlow().value.code)
                when (downloadManager.getDownloadState(userRepository.isUserAuth(), isFree)) {
                    is DownloadState.ReadyState -> updateState { copy(isShowAuthorizationDownloadingAlert = true) }
                    is DownloadState.LoadingState -> updateState { copy(isShowPurchaseDownloadingAlert = true) }
                    else -> viewModelScope.launch(Dispatchers.IO) { downloadManager.startDownload(event.bookId) }
                }
            }
            is ViewEvent.SecondaryAction -> viewModelScope.launch(Dispatchers.IO) { bookRepository.deleteBook(event.bookId) }
            // One event closes whichever favourites dialog is open and leaves the download flags
            // to Back.
            ViewEvent.Close -> updateState {
                copy(isShowAuthorizationAlert = false, isShowPurchaseAlert = false, isShowFavouritesLimitAlert = false)
            }
            ViewEvent.Back -> updateState {
                copy(isShowAuthorizationDownloadingAlert = false, isShowPurchaseDownloadingAlert = false)
            }
        }
    }

    /** The contents of the book (from its offline copy when there is one); an empty list when the load fails. */
    private fun loadBookContent(id: Int) {
        // Cancelling first stops an older, slower load from overwriting isLoading or bookContent
        // after this one.
        contentJob?.cancel()
        updateState { copy(isLoading = true) }
        contentJob = viewModelScope.launch(Dispatchers.IO) {
            // Waits for the first non-null record, whose url the contents load needs; until it
            // appears, isLoading stays true.
            val book = bookRepository.fetchBookmarks(id).filterNotNull().first()
            // Without an else, the when covers every LoadResult case. A Failure becomes an empty
            // list, which the state reads as a failed load once isLoading is false.
            val contents = when (val result = getBookContentUseCase(id, book.url)) {
                is LoadResult.PaymentSuccess -> result.data.bookContent.filterIsInstance<BookContent>()
                is LoadResult.Failure -> emptyList()
            }
            updateState { copy(isLoading = false, bookContent = contents) }
        }
    }
}
