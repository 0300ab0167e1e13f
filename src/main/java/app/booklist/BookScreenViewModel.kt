/*
 * Drives a book list screen by keeping filter choices, search results, tariff and sign-in status,
 * and alert flags in one screen state. Filter choices live in a map keyed by book type; each
 * change produces a new map, which triggers a new book query and updates the selected subject and
 * grade shown in the state. The displayed list is the search results or the filtered books,
 * depending on the current query. `loadedInitialData` starts the background loads and the
 * long-lived collectors, and `onEvent` turns each user action into a state update, a flow write or
 * an IO-dispatched repository call.
 */
package app.booklist

import app.books.repository.BookRepository
import app.domain.books.DownloadManager2
import app.domain.books.DownloadState
import app.model2.BookType
import app.model2.GradeRequest
import app.book.detail.Book
import app.ui2.FavouritesManager
import app.viewmodel.BaseViewModel
import app.result.LoadResult
import app.tariff.PlanCodes
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import profile.repository.UserRepository
import app.tasks.TaskRepository

@KoinViewModel
class BookScreenViewModel(
    val bookRepository: BookRepository,
    private val downloadManager: DownloadManager2,
    val userRepository: UserRepository,
    val favouritesManager: FavouritesManager,
    val taskRepository: TaskRepository,
) : BaseViewModel<BookScreenState>() {

    private var gradesJob: Job? = null
    private var subscriptionJob: Job? = null
    private var searchJob: Job? = null

    private val ioDispatcher = Dispatchers.IO

    /**
     * The map is never changed in place. Each edit copies it, changes the copy and assigns the
     * copy. A `StateFlow` only emits a value that is not equal to the current one, so an edit that
     * leaves the contents the same, such as dismissing an empty map, emits nothing.
     */
    private val selectedFilters = MutableStateFlow(mutableMapOf<BookType, GradeRequest>())

    // Books of the selected subject and grade; a new filter cancels the previous request
    private val filteredBooks = selectedFilters
        .map { map -> map[BookType.SUBJECT]?.id to map[BookType.GRADE]?.id }
        .distinctUntilChanged()
        .flatMapLatest { (subjectId, gradeId) -> bookRepository.getBooks(subjectId, gradeId) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Holds search results; `bookListState` reads them as the search side of the list.
     */
    val recentBooks = MutableStateFlow(emptyList<Book>())
    val bookAnswers = MutableStateFlow(emptyList<Book>())
    /**
     * Filled from a successful `syncBooks` result; left empty when the sync fails.
     */
    val subjects = MutableStateFlow(emptyList<GradeRequest>())

    // Search results win over the filtered list once the query is longer than two characters
    val bookListState = combine(
        recentBooks,
        filteredBooks,
        state.map { it.searchQuery }
    ) { recentBooks, books, query ->
        if (query.length > 2 && recentBooks.isNotEmpty()) recentBooks else books
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    override fun createInitialState() = BookScreenState()

    /**
     * The function returns without waiting for either load. Both loads run at the same time as
     * children of one coroutine, so a slow sync does not hold up the answers.
     */
    override suspend fun loadedInitialData() {
        viewModelScope.launch {
            launch(ioDispatcher) { bookAnswers.value = bookRepository.fetchBookAnswers() }
            launch(ioDispatcher) { loadBooks() }
        }
        // A paid tariff hides the ad sheet; a signed-in user gets the purchase page from it.
        subscriptionJob = TariffStateFlow(userRepository.tariffFlow())
            .onEach { isPaid -> updateState { copy(isActivePremium = isPaid) } }
            .launchIn(viewModelScope)
        // Each value coming out of `UserAuthStateMapper` becomes `isUserAuth`; the result is
        // stored in `gradesJob` so `onCleared` can cancel it.
        gradesJob = flow { userRepository.profileFlow().collect(UserAuthStateMapper(this)) }
            .onEach { isAuth -> updateState { copy(isUserAuth = isAuth) } }
            .launchIn(viewModelScope)
        // Keeps the state's subject and grade equal to the latest map, including the initial
        // empty one (both defaults).
        viewModelScope.launch(ioDispatcher) {
            selectedFilters.collect { filters ->
                updateState {
                    copy(
                        selectedSubject = filters[BookType.SUBJECT] ?: GradeRequest.subjectItem,
                        selectedGrade = filters[BookType.GRADE] ?: GradeRequest.classItem,
                    )
                }
            }
        }
    }

    override fun onCleared() {
        subscriptionJob?.cancel()
        subscriptionJob = null
        gradesJob?.cancel()
        gradesJob = null
        super.onCleared()
    }

    /**
     * Only the two matched result kinds have an effect. Any other `LoadResult` leaves both
     * `subjects` and `error` unchanged.
     */
    private suspend fun loadBooks() {
        val result = bookRepository.syncBooks()
        when (result) {
            is LoadResult.PaymentSuccess -> {
                subjects.value = result.data
            }
            is LoadResult.Failure -> {
                updateState { copy(error = result.error.toString()) }
            }
        }
    }

    fun onEvent(event: BookListAction) {
        when (event) {
            is BookListAction.SearchBooksAction -> {
                // The query is stored before the length check, so the state always holds the typed
                // text, even text too short to search.
                updateState { copy(searchQuery = event.query) }

                if (event.query.count() < 2) return // Search needs at least two characters
                // Each result is pushed into recentBooks, but bookListState shows them only while
                // the query is longer than two characters and the results are non-empty. A new
                // query replaces the previous one's results.
                searchJob?.cancel()
                // A two-character query such as "ab" passes the check above and launches a search.
                // However, `bookListState` keeps showing the filtered books until the query
                // reaches three characters.
                searchJob = viewModelScope.launch(ioDispatcher) { searchBooks(this@BookScreenViewModel, event.query) }
            }
            is BookListAction.FilterBooksAction -> {
                val oldValue = selectedFilters.value.toMutableMap()
                // Setting an item replaces any earlier item of the same type. For example,
                // `{SUBJECT: math}` plus a grade item gives `{SUBJECT: math, GRADE: 5}`, and
                // `filteredBooks` then queries by both ids.
                oldValue[event.item.type] = event.item

                selectedFilters.value = oldValue
            }
            is BookListAction.DismissAction -> {
                // Removes both the subject and the grade filter in one assignment, so
                // `filteredBooks` makes a single new request instead of two. Keys of any other
                // type stay.
                val oldValue = selectedFilters.value.toMutableMap()
                oldValue.remove(BookType.GRADE)
                oldValue.remove(BookType.SUBJECT)

                selectedFilters.value = oldValue
            }
            is BookListAction.FavouritesClickAction -> {
                viewModelScope.launch(ioDispatcher) { toggleLike(event.book, this@BookScreenViewModel) }
            }
            is BookListAction.ClearFilterAction -> {
                val oldValue = selectedFilters.value.toMutableMap()
                oldValue.remove(event.filter.type)

                selectedFilters.value = oldValue
            }
            is BookListAction.DownloadedBookAction -> {
                val isAuth = userRepository.isUserAuth()
                // Reads the tariff's current value once instead of collecting the flow, so the
                // check uses whatever plan is known at the moment of the tap.
                val isFree = PlanCodes.isFree(userRepository.tariffFlow().value.code)
                val downloadState = downloadManager.getDownloadState(isAuth, isFree)

                // `ReadyState` raises the authorization alert, `LoadingState` raises the purchase
                // alert, and only `FailedState` starts the download. Any other state does nothing.
                when (downloadState) {
                    is DownloadState.ReadyState -> updateState { copy(isShowAuthorizationDownloadingAlert = true) }
                    is DownloadState.LoadingState -> updateState { copy(isShowPurchaseDownloadingAlert = true) }
                    is DownloadState.FailedState -> {
                        viewModelScope.launch(ioDispatcher) { downloadManager.startDownload(event.book.id) }
                    }
                    else -> Unit
                }
            }
            is BookListAction.SetScrollDownStateAction -> {
                updateState { copy(isScrollDown = event.isScrollDown) }
            }
            is BookListAction.DeleteDownloadedBookAction -> {
                viewModelScope.launch(ioDispatcher) { bookRepository.deleteBook(event.book.id) }
            }
            // Each hide action only clears its own flag, leaving the other alert flags as they
            // are.
            BookListAction.OnHideAuthorizationAlertAction -> {
                updateState { copy(isShowAuthorizationAlert = false) }
            }

            BookListAction.OnHidePurchaseAlertAction -> {
                updateState { copy(isShowPurchaseAlert = false) }
            }

            BookListAction.OnHideFavouritesLimitAlertAction -> {
                updateState { copy(isShowFavouritesLimitAlert = false) }
            }

            BookListAction.OnHideAuthorizationDownloadAlertAction -> {
                updateState { copy(isShowAuthorizationDownloadingAlert = false) }
            }

            BookListAction.OnHidePurchaseDownloadAlertAction -> {
                updateState { copy(isShowPurchaseDownloadingAlert = false) }
            }
        }
    }
}
