package app.catalog

import androidx.lifecycle.viewModelScope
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

internal class TasksInTopicViewModel(
    private val userRepository: UserRepository,
    private val taskManager: TaskManager
): BaseViewModel<TasksInTopicScreenState>() {

    private var searchJob: Job? = null
    private var userLimitsJob: Job? = null
    private var tariffJob: Job? = null

    override fun createInitialState(): TasksInTopicScreenState {
        return TasksInTopicScreenState()
    }

    /**
     * Queries repeated by unrelated state changes are dropped before the 300 ms debounce, so a
     * search runs only once a new query has been stable for 300 ms. Queries shorter than three
     * characters never reach subscribeToSearchQuery.
     */
    override suspend fun loadedInitialData() {
        // Подписываемся на изменение поискового запроса
        searchJob = SearchQueryFlow(MappedQueryFlow(state))
            .distinctUntilChanged()
            .debounce(300L)
            .onEach(this::subscribeToSearchQuery)
            .launchIn(viewModelScope)
        // Подписываемся на изменение лимитов задач пользователя
        userLimitsJob = UserLimitsFlow(userRepository.profileFlow.filterNotNull())
            .onEach(this::subscribeToUserLimits)
            .launchIn(viewModelScope)

        // Подписываемся на тариф пользователя
        tariffJob = userRepository.tariffFlow
            .map { it.plan }
            .onEach(this::subscribeToUserTariff)
            .launchIn(viewModelScope)
    }

    fun onEvent(event: TasksInTopicEvent) {
        when(event) {
            is TasksInTopicEvent.OnInitializeData -> viewModelScope.launch(Dispatchers.Default) {
                initializeData(event.isPremiumTasks)
            }

            is TasksInTopicEvent.OnSearchQueryChanged -> {
                updateState { onSearchQueryChanged(query = event.query) }
            }

            TasksInTopicEvent.OnClearSearchQuery -> {
                updateState { onClearSearchQuery() }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Each job reference is cleared after cancel, so later null checks treat the subscription
        // as gone.
        searchJob?.cancel(); searchJob = null
        userLimitsJob?.cancel(); userLimitsJob = null
        tariffJob?.cancel(); tariffJob = null
        taskManager.cancelAll()
    }
}
