/*
 * State snapshot whose defaults describe a loading screen with no tasks, an empty query and a zero
 * limit.
 */
package app.catalog

data class TasksInTopicScreenState(
    val isLoading: Boolean = true,
    val tasks: List<TaskUiModel> = emptyList(),
    val searchQuery: String = "",
    val availableLimit: Int = 0,
    val isAuthorizationActive: Boolean = false,
    val isUserPremiumActive: Boolean = true
)
