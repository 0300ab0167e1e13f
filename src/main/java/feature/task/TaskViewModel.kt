/*
 * Keeps the task screen state current and turns user actions into state changes and task moves.
 * loadedInitialData starts flows that mirror tariff, neighbour-task availability and remaining
 * views into the state. It also builds bearer headers for image loading and, for non-premium
 * users, loads a fullscreen ad after half a second. handleEvent binds a book to its favourites and
 * its current-task stream, moves between tasks with optional paid-content checks, starts favourite
 * toggles and clears alert flags. loadTask shows the loading state and lets TaskContentCoroutine
 * fill in the content, and onCleared cancels every stored job.
 */
package feature.task

import androidx.lifecycle.viewModelScope
import ads.AdsController as AdsManager
import app.chat.source.ChatDataSource
import app.content.TaskContentDependencies
import app.tasks.TaskRepository
import app.tasks.TaskManager
import logging.Logger
import app.tariff.PlanCodes
import profile.repository.UserRepository
import app.ui2.FavouritesManager
import app.viewmodel.BaseViewModel
import coil3.network.NetworkHeaders
import com.yandex.mobile.ads.common.AdRequestConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
class TaskViewModel(
    val getTaskContentUseCase: TaskContentDependencies,
    val taskRepository: TaskRepository,
    val userRepository: UserRepository,
    val taskManager: TaskManager,
    val adsManager: AdsManager,
    val favouritesManager: FavouritesManager,
    val analyticsService: ChatDataSource
) : BaseViewModel<TaskScreenState>() {

    private val logger = Logger.create("TaskViewModel")

    /**
     * Stays null until loadedInitialData finds a signed-in profile, then holds that moment's
     * token; ImageRequestFunction falls back to empty headers while it is null.
     */
    var headers: NetworkHeaders? = null

    private var userJob: Job? = null
    private var eventJob: Job? = null
    private var taskFlowJob: Job? = null
    var taskStateJob: Job? = null
    private var hasPreviousJob: Job? = null
    private var pendingJob: Job? = null
    private var userValueJob: Job? = null

    /**
     * Makes the first SetInitialTaskIndexAction win; later ones are logged but do not move the
     * task manager.
     */
    private var initialIndexSet = false
    /**
     * Set by TaskContentCoroutine from the loaded book's isPaid; when true, checked next and
     * previous moves consult paid content first.
     */
    var isLoaded: Boolean = false
    /**
     * Paths of bookmarked tasks held in memory; TaskContentCoroutine checks it to set
     * isFavouritesTask, and unbookmarking removes the path.
     */
    val bookmarkedTaskPaths: ArrayList<String> = arrayListOf()

    override fun createInitialState(): TaskScreenState = TaskScreenState()

    override suspend fun loadedInitialData() {
        // subscribeUserTariff, subscribeHasPreviousTask, subscribeHasNextTask, subscribeAvailableUserLimits
        userJob = userRepository.tariffFlow()
            .onEach { tariff -> updateState { copy(userIsPremium = PlanCodes.isPremium(tariff.code)) } }
            .launchIn(viewModelScope)
        // stateFlow feeds hasPreviousTask, while flow feeds hasNextTask.
        hasPreviousJob = taskManager.stateFlow().onEach { updateState { copy(hasPreviousTask = it) } }.launchIn(viewModelScope)
        taskFlowJob = taskManager.flow().onEach { updateState { copy(hasNextTask = it) } }.launchIn(viewModelScope)
        // Example: a limit of 5 with 3 watched shows 2, and with 7 watched shows 0.
        userValueJob = userRepository.profileFlow().filterNotNull().AvailableLimitsFlow()
            // The views left today, never below zero.
            .onEach { limits -> updateState { copy(availableLimit = (limits.limit - limits.watched).coerceAtLeast(0)) } }
            .launchIn(viewModelScope)
        // Sign-in status is read once here, not observed.
        updateState { copy(isUserSigned = userRepository.isUserAuth()) }
        val user = userRepository.profileFlow().value
        if (user != null) {
            headers = NetworkHeaders.Builder().add("Authorization", "Bearer ${user.token}").build()
        }
        // Premium users see no ads
        if (PlanCodes.isPremium(userRepository.tariffFlow().value.code)) {
            return
        }
        // The delay suspends, so cancelling the scope before it ends skips the ad load.
        delay(500L)
        adsManager.fullscreenAds.loader.loadAd(AdRequestConfiguration.Builder("YOUR_INTERSTITIAL_AD_UNIT_ID").build())
    }

    fun handleEvent(event: TaskViewAction) {
        when (event) {
            is TaskViewAction.SetBookAction -> {
                val bookId = event.bookId
                // The book's favourite tasks, kept up to date.
                viewModelScope.launch(Dispatchers.IO) { FavouritesTaskSubscription(this@TaskViewModel, bookId).subscribe(viewModelScope) }
                // filterNotNull and distinctUntilChanged mean onCurrentTask runs once per distinct
                // non-null task, with the book id captured from this action.
                eventJob = taskManager.currentTaskFlow()
                    .filterNotNull()
                    .distinctUntilChanged()
                    .onEach { task -> onCurrentTask(task, bookId) }
                    .launchIn(viewModelScope)
            }
            is TaskViewAction.SetInitialTaskIndexAction -> {
                logger.log("set initial task index: ${event.index}", null)
                if (!initialIndexSet) {
                    taskManager.setIndex(event.index)
                    initialIndexSet = true
                }
            }
            is TaskViewAction.NextTaskAction -> {
                // With isUseCheck and a paid book, the move happens if the next task is among the
                // opened tasks. Otherwise, with views left (say limit 3, watched 1), the premium
                // task alert shows with the task side set to Right, and with none left the state
                // passes through TaskFileFilter(0). Without the check, or for an unpaid book, the
                // move happens directly with the side reset to Idle.
                if (event.isUseCheck) {
                    if (isLoaded) {
                        // No profile or no paid content counts as no opened tasks.
                        val openedTasks = userRepository.profileFlow().value?.paidContent?.tasks ?: emptyList()
                        if (taskManager.isNextAvailable(openedTasks)) {
                            updateState { copy(taskSide = TaskSide.Idle) }
                            taskManager.next()
                            return
                        }
                        val paidContent = userRepository.profileFlow().value?.paidContent
                        if (paidContent != null && paidContent.watched < paidContent.limit) {
                            updateState { copy(isShowPremiumTaskAlert = true, taskSide = TaskSide.Right) }
                            return
                        }
                        updateState { TaskFileFilter(0)(this) as TaskScreenState }
                        return
                    }
                    updateState { copy(taskSide = TaskSide.Idle) }
                    taskManager.next()
                    return
                }
                updateState { copy(taskSide = TaskSide.Idle) }
                taskManager.next()
            }
            is TaskViewAction.PreviousTaskAction -> {
                // Mirrors the next-task branch, except that the case with views left passes the
                // state through TaskStateMapper(0).
                if (event.isUseCheck) {
                    if (isLoaded) {
                        val openedTasks = userRepository.profileFlow().value?.paidContent?.tasks ?: emptyList()
                        if (taskManager.isPreviousAvailable(openedTasks)) {
                            updateState { copy(taskSide = TaskSide.Idle) }
                            taskManager.previous()
                            return
                        }
                        val paidContent = userRepository.profileFlow().value?.paidContent
                        if (paidContent != null && paidContent.watched < paidContent.limit) {
                            updateState { TaskStateMapper(0)(this) as TaskScreenState }
                            return
                        }
                        updateState { TaskFileFilter(0)(this) as TaskScreenState }
                        return
                    }
                    updateState { copy(taskSide = TaskSide.Idle) }
                    taskManager.previous()
                    return
                }
                updateState { copy(taskSide = TaskSide.Idle) }
                taskManager.previous()
            }
            is TaskViewAction.FavouritesChangedAction ->
                viewModelScope.launch(Dispatchers.Default) { FavouritesChangedCoroutine(this@TaskViewModel).invoke() }
            is TaskViewAction.HideFavouritesLimitAlertAction -> updateState { copy(isShowFavouritesLimitAlert = false) }
            is TaskViewAction.HidePremiumOffLimitAlertAction -> updateState { copy(isShowPremiumOffLimitAlert = false) }
            is TaskViewAction.HidePurchaseAlertAction -> updateState { copy(isShowPurchaseAlert = false) }
            is TaskViewAction.HidePremiumTaskAlertAction -> updateState { copy(isShowPremiumTaskAlert = false) }
            is TaskViewAction.HideAuthorizationAlertAction -> updateState { copy(isShowAuthorizationAlert = false) }
            else -> Unit
        }
    }

    /** Loads the page of the task at [taskPath] of the book, showing the loading state meanwhile. */
    internal suspend fun loadTask(taskPath: String, bookId: Int) {
        // TaskContentCoroutine clears isLoading in both of its result branches.
        updateState { copy(isLoading = true) }
        TaskContentCoroutine(this, taskPath, bookId).invoke()
    }

    override fun onCleared() {
        super.onCleared()
        // All seven stored jobs are cancelled and dropped, and initialIndexSet is reset.
        userJob?.cancel()
        userJob = null
        eventJob?.cancel()
        eventJob = null
        taskFlowJob?.cancel()
        taskFlowJob = null
        taskStateJob?.cancel()
        taskStateJob = null
        hasPreviousJob?.cancel()
        hasPreviousJob = null
        pendingJob?.cancel()
        pendingJob = null
        userValueJob?.cancel()
        userValueJob = null
        initialIndexSet = false
    }
}
