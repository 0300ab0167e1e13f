package feature.task

import androidx.lifecycle.viewModelScope
import app.ads.AdsManager
import app.chat.source.ChatDataSource
import app.content.TaskContentDependencies
import app.tasks.TaskRepository
import app.core.supplier.TaskManager
import logging.Logger
import app.tariff.PlanCodes
import profile.repository.UserRepository
import app.ui2.FavouritesManager
import app.viewmodel.BaseViewModel
import coil3.network.NetworkHeaders
import common.state.CommonStateFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import shared.SharedStateFunction

/**
 * Drives the task screen. It collects tariff, task-manager and profile flows, and turns navigation
 * and favourites actions into state updates.
 */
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

    var headers: NetworkHeaders? = null

    private var userJob: Job? = null
    private var eventJob: Job? = null
    private var taskFlowJob: Job? = null
    private var taskStateJob: Job? = null
    private var pendingJob: Job? = null
    private var userValueJob: Job? = null

    /**
     * Only the first SetInitialTaskIndexAction moves the task manager. Later ones are logged and
     * ignored until onCleared resets this flag.
     */
    private var initialIndexSet = false
    var isLoaded: Boolean = false
    val bookmarkedTaskPaths: ArrayList<String> = arrayListOf()

    override fun createInitialState(): TaskScreenState = TaskScreenState()

    override suspend fun loadedInitialData() {
        userJob = userRepository.tariffFlow().onEach(TariffCollector(this)).launchIn(viewModelScope)
        taskStateJob = taskManager.stateFlow().onEach(TaskStateCollector(this)).launchIn(viewModelScope)
        taskFlowJob = taskManager.flow().onEach(TaskFlowCollector(this)).launchIn(viewModelScope)
        userValueJob = UserDataFlow(userRepository.profileFlow().filterNotNull())
            .onEach(UserValueCollector(this))
            .launchIn(viewModelScope)
        updateState(InitialStateFunction(this, 0))
        // Headers are built from the profile value at this moment. A profile that appears later
        // does not set them here.
        val user = userRepository.profileFlow().value
        if (user != null) {
            headers = NetworkHeaders.Builder().a("Authorization", "Bearer ${user.token}").build()
        }
        // Premium users see no ads
        if (PlanCodes.isPremium(userRepository.tariffFlow().value.code)) {
            return
        }
        // delay is cancellable, so clearing the scope within 500 ms skips the ad load.
        delay(500L)
        adsManager.load(ShowAdsAction())
    }

    fun handleEvent(event: TaskViewAction) {
        when (event) {
            is TaskViewAction.SetBookAction -> {
                val bookId = event.bookId
                viewModelScope.launch(Dispatchers.IO) { BookLoader(this@TaskViewModel, bookId).invoke() }
                // Null tasks are dropped, and repeats of the same task do not rerun the collector.
                eventJob = taskManager.currentTaskFlow()
                    .filterNotNull()
                    .distinctUntilChanged()
                    .onEach(CurrentTaskCollector(this, bookId))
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
                // Without checkAccess, or for an unpaid book, the move always happens. For a paid
                // book, move only if the next task is opened. Otherwise show the limit alert while
                // used < limit (e.g. 3 of 5), else the purchase alert.
                if (event.checkAccess) {
                    if (isLoaded) {
                        // A missing profile or missing paid content counts as no opened tasks.
                        val openedTasks = userRepository.profileFlow().value?.paidContent?.openedTasks ?: emptyList()
                        if (taskManager.isNextAvailable(openedTasks)) {
                            updateState(NextTaskStateFunction())
                            taskManager.next()
                            return
                        }
                        val paidContent = userRepository.profileFlow().value?.paidContent
                        // Missing paid content falls through to the purchase alert, as does used
                        // equal to limit (5 of 5).
                        if (paidContent != null && paidContent.used < paidContent.limit) {
                            updateState(NextTaskLimitStateFunction(0))
                            return
                        }
                        updateState(NextTaskPurchaseStateFunction())
                        return
                    }
                    updateState(NextTaskStateFunction())
                    taskManager.next()
                    return
                }
                updateState(NextTaskStateFunction())
                taskManager.next()
            }
            is TaskViewAction.PreviousTaskAction -> {
                // Same access rules as NextTaskAction, using the previous-task check and alerts.
                if (event.checkAccess) {
                    if (isLoaded) {
                        val openedTasks = userRepository.profileFlow().value?.paidContent?.openedTasks ?: emptyList()
                        if (taskManager.isPreviousAvailable(openedTasks)) {
                            updateState(CommonStateFunction(1))
                            taskManager.previous()
                            return
                        }
                        val paidContent = userRepository.profileFlow().value?.paidContent
                        if (paidContent != null && paidContent.used < paidContent.limit) {
                            updateState(PreviousTaskLimitStateFunction(0))
                            return
                        }
                        updateState(PreviousTaskPurchaseStateFunction(0))
                        return
                    }
                    updateState(CommonStateFunction(1))
                    taskManager.previous()
                    return
                }
                updateState(CommonStateFunction(1))
                taskManager.previous()
            }
            TaskViewAction.FavouritesChangedAction ->
                viewModelScope.launch(Dispatchers.Default) { FavouritesChangedCoroutine(this@TaskViewModel).invoke() }
            TaskViewAction.HideFavouritesLimitAlertAction -> updateState(FavouritesLimitStateFunction(0))
            TaskViewAction.HidePremiumOffLimitAlertAction -> updateState(TaskStateFunction(0))
            TaskViewAction.HidePurchaseAlertAction -> updateState(PurchaseAlertStateFunction(0))
            TaskViewAction.HidePremiumTaskAlertAction -> updateState(SharedStateFunction(1))
            TaskViewAction.HideAuthorizationAlertAction -> updateState(AuthorizationAlertStateFunction())
        }
    }

    /**
     * Cancels every collector and resets initialIndexSet, so an initial index would be accepted
     * again.
     */
    override fun onCleared() {
        super.onCleared()
        userJob?.cancel()
        userJob = null
        eventJob?.cancel()
        eventJob = null
        taskFlowJob?.cancel()
        taskFlowJob = null
        taskStateJob?.cancel()
        taskStateJob = null
        pendingJob?.cancel()
        pendingJob = null
        userValueJob?.cancel()
        userValueJob = null
        initialIndexSet = false
    }
}
