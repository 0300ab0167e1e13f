/*
 * Builds the Favourites list from two observed sources, favourite books and favourite tasks. It
 * turns user actions into state updates or background repository calls. The screen and OnTaskClick
 * both read the shared books list. changeFavourite checks the user's profile and tariff through
 * FavouritesManager before it adds a book. Alert state changes only through the updater objects
 * passed to updateState.
 */
package favourites

import androidx.lifecycle.viewModelScope
import app.book.detail.Book
import app.books.repository.BookRepository
import app.domain.books.DownloadManager2
import app.domain.books.DownloadState
import app.tariff.PlanCodes
import app.tasks.TaskManager
import app.tasks.TaskRepository
import app.tasks.model.Task
import app.ui.components.Notification
import app.ui.components.NotificationType
import app.ui.components.Notifications
import app.ui2.FavouritesManager
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import profile.repository.UserRepository
import uistate.FavouritesUiState

/**
 * The Favourites tab: the favourite books and the books of the favourite tasks, each with its favourite tasks, and
 * the dialogs its actions raise (sign in, buy a tariff, limit reached, sign in or buy to download).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FavouritesListViewModel(
    private val bookRepository: BookRepository,
    private val taskRepository: TaskRepository,
    private val taskManager: TaskManager,
    private val favouritesManager: FavouritesManager,
    private val domainUserRepository: UserRepository,
    private val downloadManager: DownloadManager2,
) : BaseViewModel<FavouritesUiState>() {

    /**
     * Any change in either source recomputes the list. For example, favourites {1} with tasks on
     * books 1 and 2 fetch book 2 by id and list both books, each with its own task paths.
     * mapLatest drops a fetch still running when a newer pair arrives. Sharing starts eagerly with
     * an empty list, so value stays empty until the first result.
     */
    val books: StateFlow<List<Book>> =
        combine(bookRepository.observeFavouriteBooks(), taskRepository.observeAll()) { favourites, tasks -> favourites to tasks }
            .mapLatest { (favourites, tasks) ->
                val taskPaths = tasks.groupBy({ it.bookId }, { it.taskPath })
                // A book with favourite tasks is listed even when the book itself is no favourite.
                val others = bookRepository.getBooksByIds(taskPaths.keys.filter { id -> favourites.none { it.id == id } })
                (favourites + others).map { it.copy(favouritesTask = taskPaths[it.id].orEmpty()) }
            }
            .onEach { updateState { copy(isLoading = false) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun createInitialState() = FavouritesUiState()

    /**
     * Hide actions only change state. Favourite changes, downloads and deletions run in
     * viewModelScope on the IO dispatcher.
     */
    fun onEvent(event: BookListAction) {
        when (event) {
            BookListAction.OnHideAuthorizationAlert -> updateState { SwitchableStateUpdater(0)(this) as FavouritesUiState }
            BookListAction.OnHidePurchaseAlert -> updateState(ClearAllFlagsUpdater())
            BookListAction.OnHideOffLimitAlert -> updateState(ClearFlagsMask111Updater())
            BookListAction.OnHideAuthorizationDownloadAlert -> updateState(ClearFlagsMask123Updater())
            BookListAction.OnHidePurchaseDownloadAlert -> updateState(ClearFlagsMask119Updater())
            is BookListAction.FavouriteChange -> viewModelScope.launch(Dispatchers.IO) { changeFavourite(event.book) }
            is BookListAction.UploadBook -> {
                // The download state depends on sign-in and on whether the current tariff code
                // counts as free. Only a state other than ready or loading starts a download.
                val isFree = PlanCodes.isFree(domainUserRepository.tariffFlow().value.code)
                when (downloadManager.getDownloadState(domainUserRepository.isUserAuth(), isFree)) {
                    is DownloadState.ReadyState -> updateState(SetFlagIndex1Updater())
                    is DownloadState.LoadingState -> updateState(SetFlagIndex2Updater())
                    else -> viewModelScope.launch(Dispatchers.IO) { downloadManager.startDownload(event.bookId) }
                }
            }
            is BookListAction.DeleteUploadedBook -> viewModelScope.launch(Dispatchers.IO) { bookRepository.deleteBook(event.bookId) }
            // The task screen moves through the book's favourite tasks, starting at the one tapped.
            is BookListAction.OnTaskClick -> viewModelScope.launch {
                // Reads the current list, so a book that is not in it, or a tap before the first
                // result, gives no paths.
                val paths = books.value.firstOrNull { it.id == event.bookId }?.favouritesTask.orEmpty()
                // Each path becomes a task named by its last segment: "a/b/c" gives Task("c",
                // "a/b/c").
                taskManager.setTasks(paths.map { Task(it.substringAfterLast('/'), it) })
                // navigate gets the first segment of the tapped path, "a" for "a/b/c". It gets an
                // empty string when the index is out of range.
                event.navigate(event.taskIndex, paths.getOrNull(event.taskIndex)?.split("/")?.first().orEmpty(), event.bookId)
            }
        }
    }

    /** Removes a favourite book with its favourite tasks, or adds one when the limits allow it. */
    private suspend fun changeFavourite(book: Book) {
        if (book.isFavourites) {
            // The number syncBooks returns, plus one, goes to removeAt: 2 gives removeAt(3).
            val count = taskRepository.syncBooks(book.id)
            favouritesManager.removeAt(count + 1)
            bookRepository.removeFromFavourites(book.id)
            Notifications.send(Notification(NotificationType.Success, "Удалено из избранного"))
            return
        }
        val isPaid = PlanCodes.isPaid(domainUserRepository.tariffFlow().value.code)
        // A signed-out user passes a null id. Any outcome other than Allowed ends here with a
        // state update.
        when (favouritesManager.check(domainUserRepository.profileFlow().value?.id, isPaid)) {
            FavouritesManager.Action.AuthorizationRequired -> return updateState(SetFlagIndex4Updater())
            FavouritesManager.Action.PurchaseRequired -> return updateState(SetFlagIndex5Updater())
            FavouritesManager.Action.LimitReached -> return updateState(SetFlagIndex3Updater())
            FavouritesManager.Action.Allowed -> Unit
        }
        favouritesManager.clear()
        bookRepository.addToFavourites(book.id)
        Notifications.send(Notification(NotificationType.Success, "Добавлено в избранное"))
    }
}
