/*
 * Holds screen state for a list of tasks: the tasks shown, a search filter over them, the views
 * left, and premium and sign-in status. Query changes from onEvent go into state, then through
 * SearchQueryFlow, a distinct check and a 300 ms debounce into subscribeToSearchQuery. Profile and
 * tariff flows update the limit and status fields. updateTasks supplies the full list that each
 * search filters.
 */
package app.catalog

import androidx.lifecycle.viewModelScope
import app.profile.model.PaidContentInfo
import app.solutions.ListUpdate
import app.tariff.PlanCodes
import app.tariff.SubscriptionPlan
import app.tasks.TaskManager
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profile.repository.UserRepository

internal class TasksInTopicViewModel(
    internal val userRepository: UserRepository,
    internal val taskManager: TaskManager
): BaseViewModel<TasksInTopicScreenState>() {

    /** The topic's tasks; a search shows those whose title holds the query. */
    private var allTasks = emptyList<TaskUiModel>()

    private var searchJob: Job? = null
    private var userLimitsJob: Job? = null
    private var tariffJob: Job? = null

    override fun createInitialState(): TasksInTopicScreenState {
        return TasksInTopicScreenState()
    }

    /**
     * The distinct check comes before the debounce. Typing "alg" and then "alge" within 300 ms
     * filters once, for "alge", and a query like "ab" never filters at all.
     */
    override suspend fun loadedInitialData() {
        // Подписываемся на изменение поискового запроса
        searchJob = SearchQueryFlow(MappedQueryFlow(state))
            .distinctUntilChanged()
            .debounce(300L)
            .onEach(this::subscribeToSearchQuery)
            .launchIn(viewModelScope)
        // Подписываемся на изменение лимитов задач пользователя
        userLimitsJob = UserLimitsFlow(userRepository.profileFlow().filterNotNull())
            .onEach(this::subscribeToUserLimits)
            .launchIn(viewModelScope)

        // Подписываемся на тариф пользователя
        tariffJob = userRepository.tariffFlow()
            .map { it.plan }
            .onEach(this::subscribeToUserTariff)
            .launchIn(viewModelScope)

        // Premium books open only for a signed-in user.
        userRepository.profileFlow()
            .map { it != null }
            .onEach { isAuth -> updateState { copy(isAuthorizationActive = isAuth) } }
            .launchIn(viewModelScope)
    }

    private fun subscribeToSearchQuery(query: String) {
        // Filters allTasks rather than the list on screen, so a shorter query widens the results
        // again. The match is a case-insensitive substring, so "alg" finds "Algebra".
        updateState { copy(tasks = allTasks.filter { it.title.contains(query, ignoreCase = true) }) }
    }

    /** Views left today: the limit less those watched. */
    private fun subscribeToUserLimits(limits: PaidContentInfo?) {
        // For a limit of 10 and 3 watched this gives 7; a null paidContent gives 0.
        updateState { copy(availableLimit = limits?.let { it.limit - it.watched } ?: 0) }
    }

    private fun subscribeToUserTariff(plan: SubscriptionPlan) {
        updateState { copy(isUserPremiumActive = PlanCodes.isActive(plan)) }
    }

    private suspend fun initializeData(isPremiumTasks: Boolean) = InitializeDataAction(this, isPremiumTasks).invoke()

    fun updateTasks(update: ListUpdate<TaskUiModel>) {
        when (update) {
            is ListUpdate.Initial -> {
                allTasks = update.items
                // Shows the full list even while a query is set; the filter applies again only
                // when a new distinct query passes the debounce.
                updateState { copy(isLoading = false, tasks = update.items) }
            }
        }
    }

    fun onEvent(event: TasksInTopicEvent) {
        when(event) {
            is TasksInTopicEvent.OnInitializeData -> viewModelScope.launch(Dispatchers.Default) {
                initializeData(event.isPremiumTasks)
            }

            is TasksInTopicEvent.OnSearchQueryChanged -> {
                // Only records the query; filtering happens later, in the debounced flow started
                // in loadedInitialData.
                updateState { copy(searchQuery = event.query) }
            }

            TasksInTopicEvent.OnClearSearchQuery -> {
                // Restores the full list here because SearchQueryFlow drops an empty query, so it
                // never reaches subscribeToSearchQuery.
                updateState { copy(searchQuery = "", tasks = allTasks) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel(); searchJob = null
        userLimitsJob?.cancel(); userLimitsJob = null
        tariffJob?.cancel(); tariffJob = null
        taskManager.cancelAll()
    }
}
